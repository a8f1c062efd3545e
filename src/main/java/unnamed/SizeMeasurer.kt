/*
 * Single-method interface, usable as a lambda, that builds an Outline from a size, layout
 * direction and density.
 */
package unnamed

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal fun interface SizeMeasurer {

    fun measure(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline
}
