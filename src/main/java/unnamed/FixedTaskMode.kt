/*
 * A Counter whose size is fixed at construction and whose clear does nothing.
 */
package unnamed

private class FixedTaskMode(private val taskMode: Int): Counter {
    override fun clear() {}
    override fun size(): Int { return taskMode }
}
