/*
 * Shared SizeMeasurer whose outline for any size is a plain rectangle from size.toRect(), ignoring
 * layout direction and density, with a readable toString.
 */
@file:JvmName("RectangleShapes")

package unnamed

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal val RectangleShape: SizeMeasurer = object : SizeMeasurer {

    override fun measure(size: Long, layoutDirection: LayoutDirection, density: Density): Outline.Rectangle =
        Outline.Rectangle(size.toRect())

    override fun toString(): String = "RectangleShape"
}
