/*
 * Finds the text range one page forward or back from an offset, where a page is the height of a
 * semantics node's bounds in root, and snaps the far end to a line boundary. The shared instance
 * from getInstance needs initialize before either neighbor call, because the layout and the node
 * are lateinit.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import kotlin.math.roundToInt

class  PageTextSegmentIterator  private constructor() : SelectableText() {
    private var bounds: Rect = Rect()
    /**
     * Renamed for the JVM so this getter does not clash with the inherited getText it reads from.
     */
    @get:JvmName("textValue")
    private val text: String get() = getText()
    private lateinit var layoutResult: TextLayoutResult
    private lateinit var node: SemanticsNode

    fun initialize(
        text: String,
        layoutResult: TextLayoutResult,
        node: SemanticsNode
    ) {
        setTextValue(text)
        this.layoutResult = layoutResult
        this.node = node
    }

    /**
     * Returns the range from current forward by one node.boundsInRoot height, ending on a line boundary;
     * null when the text is empty or current is at or past its end.
     */
    override fun primaryNeighbors(current: Int): IntArray? {
        return if (text.length <= 0 || current >= text.length) {
            return null
        } else {
            // Reading the bounds can throw IllegalStateException, and then no range is returned.
            val offset = try {
                node.boundsInRoot.height.roundToInt()
            } catch (e: IllegalStateException) {
                return null
            }
            val start = 0.coerceAtLeast(current)
            val startLine = layoutResult.getLineForOffset(start)
            val lineOffsetStart = layoutResult.getLineTop(startLine) + offset
            var end = if (lineOffsetStart < layoutResult.getLineTop(layoutResult.lineCount - 1)) {
                layoutResult.getLineForVerticalPosition(lineOffsetStart)
            } else {
                layoutResult.lineCount
            }
            end = findLineBoundary(end - 1, LTR) + 1
            validRange(start, end)
        }
    }

    override fun secondaryNeighbors(current: Int): IntArray? {
        if (text.length <= 0 || current <= 0) {
            return null
        } else {
            val offset = try {
                node.boundsInRoot.height.roundToInt()
            } catch (e: IllegalStateException) {
                return null
            }
            val index = text.length.coerceAtMost(current)
            val start = layoutResult.getLineForOffset(index)
            val lineOffsetStart = layoutResult.getLineTop(start) - offset
            var lineOffsetStartOffset = 0
            if (lineOffsetStart > 0.0f) {
                lineOffsetStartOffset = layoutResult.getLineForVerticalPosition(lineOffsetStart)
            }
            // At the text end, a target line before the current one moves down one line.
            lineOffsetStartOffset = if (index == text.length && lineOffsetStartOffset < start) {
                findLineBoundary(lineOffsetStartOffset + 1, RTL)
            } else {
                findLineBoundary(lineOffsetStartOffset, RTL)
            }
            return validRange(lineOffsetStartOffset, index)
        }
    }

    /**
     * Gives the line start when the requested direction differs from the paragraph's, otherwise
     * the line's last character index.
     */
    private fun findLineBoundary(lineNumber: Int, direction: ResolvedTextDirection): Int {
        val lineStart = layoutResult.getLineStart(lineNumber)
        return if (direction != layoutResult.getParagraphDirection(lineStart)) {
            layoutResult.getLineStart(lineNumber)
        } else {
            layoutResult.getLineEnd(lineNumber) - 1
        }
    }

    companion object {
        private val RTL = ResolvedTextDirection.Rtl
        private val LTR = ResolvedTextDirection.Ltr
        private var instance: PageTextSegmentIterator? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards, so each
         * initialize replaces the state that every caller sees.
         */
        fun getInstance(): PageTextSegmentIterator {
            if (instance == null) {
                instance = PageTextSegmentIterator()
            }
            return instance as PageTextSegmentIterator
        }
    }
}
