/*
 * Finds the run of non-newline characters at or after an offset (primaryNeighbors) or ending at or
 * before it (secondaryNeighbors) in the text from getText, and passes its start and end offsets to
 * validRange, or returns null when no such run exists. One shared instance is used.
 */
package unnamed

class ParagraphIterator private constructor() : SelectableText() {
    @get:JvmName("textValue")
    private val text: String get() = getText()

    override fun primaryNeighbors(location: Int): IntArray? {
        var index = location
        val textLength = text.length
        if (textLength <= 0) {
            return null
        }
        if (index >= textLength) {
            return null
        }
        if (index < 0) {
            index = 0
        }

        // isLineStart is false at any newline, so this just skips newlines forward; on "a\n\nb"
        // offset 1 moves to 3, the start of "b".
        while (index < textLength && text[index] == '\n' && !isLineStart(index)) {
            index++
        }

        if (index >= textLength) {
            return null
        }

        var endOfSegment = index + 1
        // Stops at the first offset where isLineEnd holds, just past the line's last character;
        // "b" above gives 3 to 4.
        while (endOfSegment < textLength && !isLineEnd(endOfSegment)) {
            endOfSegment++
        }

        return validRange(index, endOfSegment)
    }

    override fun secondaryNeighbors(location: Int): IntArray? {
        var index = location
        val textLength = text.length
        if (textLength <= 0) {
            return null
        }
        if (index <= 0) {
            return null
        }
        if (index > textLength) {
            index = textLength
        }

        // skip empty lines
        while (index > 0 && text[index - 1] == '\n' && !isLineEnd(index)) {
            index--
        }

        if (index <= 0) {
            return null
        }

        // Walks back to the line's first character; for "ab\ncd" at offset 5 it stops at 3, giving
        // 3 to 5.
        var beginOfSegment = index - 1
        while (beginOfSegment > 0 && !isLineStart(beginOfSegment)) {
            beginOfSegment--
        }

        return validRange(beginOfSegment, index)
    }

    /**
     * @param index Current offset in text
     * @return Whether the character at offset and offset-1 is on line end
     */
    private fun isLineEnd(index: Int): Boolean = index > 0 && text[index - 1] != '\n' && (index == text.length || text[index] == '\n')

    /**
     * @param index Current offset in text
     * @return Whether the character at offset and offset-1 is on line start
     */
    private fun isLineStart(index: Int): Boolean = text[index] != '\n' && (index == 0 || text[index - 1] == '\n')

    companion object {
        private var instance: ParagraphIterator? = null

        // Builds the instance on the first call and returns that same one afterwards.
        fun getInstance(): ParagraphIterator {
            if (instance == null) {
                instance = ParagraphIterator()
            }

            return instance!!
        }
    }
}
