/*
 * Reports measured width and height, an Int per alignment line, and an invalidate call.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine

internal interface LayoutResult {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getWidthsByKey(): Map<AlignmentLine, Int>
    fun invalidate()
}
