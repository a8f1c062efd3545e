/*
 * Finds the line-sized range after or before a text offset from a Compose TextLayoutResult:
 * primaryNeighbors steps forward and secondaryNeighbors steps back. Both take their range ends
 * from getLineEnd under the two fixed directions, and both depend on setText having supplied text
 * and layout that match.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Helper for looking up segment of text by line.
 */
internal class LineTextSegmentIterator private constructor() : SelectableText() {
    private lateinit var layoutResult: TextLayoutResult
    override fun primaryNeighbors(current: Int): IntArray? {
        if (getText().length <= 0) return null
        if (current >= getText().length) return null
        val line = if (current < 0) {
            layoutResult.getLineForOffset(0)
        } else {
            val startLine = layoutResult.getLineForOffset(current)
            if (getLineEnd(startLine, RTL_DIRECTION) != current) startLine + 1 else startLine
        }

        return if (line >= layoutResult.lineCount) null else validRange(getLineEnd(line, RTL_DIRECTION), getLineEnd(line, LTR_DIRECTION) + 1)
    }

    /**
     * Returns the line start when [direction] differs from the paragraph direction of the line,
     * otherwise the last offset of the line.
     */
    private fun getLineEnd(lineNumber: Int, direction: ResolvedTextDirection): Int {
        val lineStart = layoutResult.getLineStart(lineNumber)
        return if (direction != layoutResult.getParagraphDirection(lineStart)) layoutResult.getLineStart(lineNumber) else layoutResult.getLineEnd(lineNumber) - 1
    }

    override fun secondaryNeighbors(current: Int): IntArray? {
        if (getText().length <= 0) return null
        if (current <= 0) return null
        val line = if (current > getText().length) {
            layoutResult.getLineForOffset(getText().length)
        } else {
            val endLine = layoutResult.getLineForOffset(current)
            if (getLineEnd(endLine, LTR_DIRECTION) + 1 != current) endLine - 1 else endLine
        }

        return if (line < 0) null else validRange(getLineEnd(line, RTL_DIRECTION), getLineEnd(line, LTR_DIRECTION) + 1)
    }

    fun setText(text: String, layoutResult: TextLayoutResult) {
        setTextValue(text)
        this.layoutResult = layoutResult
    }

    companion object {
        private val RTL_DIRECTION: ResolvedTextDirection = ResolvedTextDirection.Rtl
        private val LTR_DIRECTION: ResolvedTextDirection = ResolvedTextDirection.Ltr
        /**
         * Created on the first obtain call and reused by every later call.
         */
        private var sLineTextSegmentIterator: LineTextSegmentIterator? = null

        /**
         * One shared instance is reused. Call setText before primaryNeighbors or secondaryNeighbors, because layoutResult is
         * lateinit and throws until set.
         */
        fun obtain(): LineTextSegmentIterator {
            if (sLineTextSegmentIterator == null) {
                sLineTextSegmentIterator = LineTextSegmentIterator()
            }
            return sLineTextSegmentIterator as LineTextSegmentIterator

        }


    }
}
