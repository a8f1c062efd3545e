package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Helper for looking up segment of text by line.
 */
internal class LineTextSegmentIterator private constructor() : t0() {
    private lateinit var layoutResult: wf7
    /**
     * Returns the next line's [start, end) after current, or null for empty text, current at or
     * past the end, or no further line.
     */
    override fun a(current: Int): IntArray? {
        if (d().length <= 0) return null
        if (current >= d().length) return null
        val line = if (current < 0) {
            layoutResult.l(0)
        } else {
            val startLine = layoutResult.l(current)
            // Unless current already sits at this line's end offset, the segment starts on the
            // following line.
            if (getLineEnd(startLine, RTL_DIRECTION) != current) startLine + 1 else startLine
        }

        // The end bound is exclusive, so one is added to the line's last offset.
        return if (line >= layoutResult.i()) null else c(getLineEnd(line, RTL_DIRECTION), getLineEnd(line, LTR_DIRECTION) + 1)
    }

    /**
     * Returns the line start when [direction] differs from the paragraph direction of the line,
     * otherwise the last offset of the line.
     */
    private fun getLineEnd(lineNumber: Int, direction: ResolvedTextDirection): Int {
        val lineStart = layoutResult.n(lineNumber)
        return if (direction != layoutResult.r(lineStart)) layoutResult.n(lineNumber) else layoutResult.k(lineNumber) - 1
    }

    override fun b(current: Int): IntArray? {
        if (d().length <= 0) return null
        if (current <= 0) return null
        val line = if (current > d().length) {
            layoutResult.l(d().length)
        } else {
            val endLine = layoutResult.l(current)
            // Unless current sits just past this line's end, step back to the previous line.
            if (getLineEnd(endLine, LTR_DIRECTION) + 1 != current) endLine - 1 else endLine
        }

        // A negative line means there is no earlier line to return.
        return if (line < 0) null else c(getLineEnd(line, RTL_DIRECTION), getLineEnd(line, LTR_DIRECTION) + 1)
    }

    fun setText(text: String, layoutResult: wf7) {
        f(text)
        this.layoutResult = layoutResult
    }

    companion object {
        private val RTL_DIRECTION: ResolvedTextDirection = ResolvedTextDirection.Rtl
        private val LTR_DIRECTION: ResolvedTextDirection = ResolvedTextDirection.Ltr
        private var sLineTextSegmentIterator: LineTextSegmentIterator? = null

        /**
         * One shared instance is reused. Call setText before a or b, because layoutResult is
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
