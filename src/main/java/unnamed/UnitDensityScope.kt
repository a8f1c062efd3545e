/*
 * Fixed DensityScope: density and font scale 1 make dp and sp equal pixels; size is unspecified
 * and layout runs left to right.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal object UnitDensityScope : DensityScope {
    override val density: Density = androidx.compose.ui.unit.Density(density = 1f, fontScale = 1f)

    override val size: Long = 0x7FC000007FC00000L // Size.Unspecified: NaN width and height

    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
}
