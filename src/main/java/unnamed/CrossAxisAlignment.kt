/*
 * Computes where content sits along a layout's cross axis, as an offset inside the available size.
 * The companion wraps Compose Alignment.Horizontal and Alignment.Vertical values, while the
 * private Center, Start and End objects compute the offset directly. Start and End swap their
 * results for right-to-left layouts. The private constructor keeps every subclass inside this
 * class.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Alignment

abstract class CrossAxisAlignment private constructor() {
    /**
     * Defaults to false, and none of the subclasses here override it.
     */
    open val isRelative: Boolean
        get() {
            return false
        }

    /**
     * Returns the offset for the given size and direction.
     */
    abstract fun calculatePosition(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int

    /**
     * The default of null means the alignment has no alignment line.
     */
    open fun getAlignmentLine(placeable: Placeable): Int? {
        return null
    }

    companion object {
        fun ofHorizontal(horizontal: Alignment.Horizontal): CrossAxisAlignment {
            return HorizontalAlignment(horizontal)
        }

        fun ofVertical(vertical: Alignment.Vertical): CrossAxisAlignment {
            return VerticalAlignment(vertical)
        }
        
        private val CENTER: CrossAxisAlignment = CenterAlignment
        private val START: CrossAxisAlignment = StartAlignment
        private val END: CrossAxisAlignment = EndAlignment
    }
    
    private class HorizontalAlignment(private val horizontal: Alignment.Horizontal) : CrossAxisAlignment() {
        override fun calculatePosition(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int {
            // Aligns a zero-size item inside size, so the result is the offset itself; for
            // example, a centered horizontal alignment with size 100 gives 50.
            return this.horizontal!!.align(0, size, layoutDirection)
        }
    }
    private class VerticalAlignment(private val vertical: Alignment.Vertical) : CrossAxisAlignment() {
        override fun calculatePosition(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int {
            return this.vertical!!.align(0, size)
        }
    }

    private object CenterAlignment : CrossAxisAlignment() {
        override fun calculatePosition(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int {
            // Integer division rounds down, so a size of 7 gives 3.
            return size / 2
        }
    }
    private object EndAlignment : CrossAxisAlignment() {
        override fun calculatePosition(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int {
            // End is the far edge in left-to-right layouts, so size 80 gives 80 for Ltr and 0 for
            // Rtl.
            return if (layoutDirection != LayoutDirection.Ltr)  0 else size
        }
    }
    private object StartAlignment : CrossAxisAlignment() {
        override fun calculatePosition(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int {
            return if (layoutDirection == LayoutDirection.Ltr)  0 else size
        }
    }
}
