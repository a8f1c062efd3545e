package unnamed

/**
 * Receives a label, count and index, and exposes the current label.
 */
interface ValueObserver {
    fun setLabel(label: String)

    fun setCount(count: Int)

    fun setIndex(index: Int)

    fun getLabel(): String
}
