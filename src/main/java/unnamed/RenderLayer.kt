/*
 * Declares a drawing layer that is positioned, sized and given transform, clip and shadow
 * properties. It records a draw block together with a callback that invalidates its parent layer,
 * then draws into a DrawScope. It also hit-tests and maps points passed as Long values, and can be
 * invalidated, destroyed or discarded.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface RenderLayer {
    fun drawLayer(drawScope: DrawScope)

    /**
     * The transform origin and both shadow colors arrive as Long values, and a null renderEffect
     * is allowed.
     */
    fun updateProperties(
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shadowElevation: Float,
        rotationX: Float,
        rotationY: Float,
        rotationZ: Float,
        cameraDistance: Float,
        transformOrigin: Long,
        shape: SizeMeasurer,
        clip: Boolean,
        renderEffect: LayerEffect?,
        ambientShadowColor: Long,
        spotShadowColor: Long,
        layoutDirection: LayoutDirection,
        density: Density
    )

    fun record(
        drawBlock: DrawScope.() -> Unit,
        invalidateParentLayer: NullaryCallback<Unit>
    )

    fun setClip(clip: ClipShape, inverse: Boolean)
    fun invalidate()

    fun destroy()

    fun discard()
    fun isInside(position: Long): Boolean
    fun mapPoint(point: Long, inverse: Boolean): Long

    fun setPosition(position: Long)
    fun setSize(size: Long)
}
