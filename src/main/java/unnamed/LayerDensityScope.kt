package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Density and font scale are read through drawParams. Until it is replaced, they come from
 * UnitDensityScope.
 */
class LayerDensityScope() : Density {
    var layer: DrawLayer? = null
    var drawParams: DensityScope = UnitDensityScope

    val size: Long
        get() = drawParams.size

    val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection

    override val density: Float
        get() = drawParams.density.density

    override val fontScale: Float
        get() = drawParams.density.fontScale

    /**
     * Each call replaces whatever layer was stored before.
     */
    fun createLayer(block: ActionResult.() -> Unit): DrawLayer {
        val graphicsLayer = DrawLayer(block)
        layer = graphicsLayer
        return graphicsLayer
    }

}
