package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Constant scope with density and font scale 1, an unspecified size and left-to-right layout.
 */
internal object UnitDensityScope : DensityScope {
    override val density: ComposableScope = DensityFactory.create(density = 1f, fontScale = 1f)

    override val size: Long = SizeValue.unspecifiedPacked

    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
}
