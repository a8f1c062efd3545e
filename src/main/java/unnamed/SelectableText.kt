/*
 * Abstract holder of a text string and of one reusable two-slot range array, for subclasses
 * implementing NeighborIndexProvider.
 */
package unnamed

abstract class SelectableText : NeighborIndexProvider {

    private val range = IntArray(2)

    /**
     * Calling getText before any setText throws UninitializedPropertyAccessException.
     */
    private lateinit var text: String

    open fun setText(text: String) {
        setTextValue(text)
    }

    /**
     * Returns null for negative or zero-length ranges. Otherwise it writes into the shared array
     * and returns it, so each call overwrites the previous result.
     */
    protected fun validRange(startIndex: Int, endIndex: Int): IntArray? =
        if (startIndex < 0 || endIndex < 0 || startIndex == endIndex) {
            null
        } else {
            range[0] = startIndex
            range[1] = endIndex
            range
        }

    protected fun getText(): String = text

    protected fun setTextValue(text: String) {
        this.text = text
    }
}
