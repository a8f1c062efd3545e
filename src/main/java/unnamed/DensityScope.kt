/*
 * Bundles a Long size, a density and a layout direction.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DensityScope {
    val size: Long
    val density: Density
    val layoutDirection: LayoutDirection
}
