@file:JvmName("RectangleShapes")

package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * The outline is always the full size as a rectangle; layout direction and density are ignored.
 */
val RectangleShape: SizeMeasurer = object : SizeMeasurer {

    override fun measure(size: Long, layoutDirection: LayoutDirection, density: Density): Outline2.Rectangle =
        Outline2.Rectangle(size.toRect())

    override fun toString(): String = "RectangleShape"
}
