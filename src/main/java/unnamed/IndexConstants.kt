/*
 * Inline wrapper around an Int index, with shared zero and one values.
 */
package unnamed

@JvmInline
value class IndexConstants(val value: Int) {
    companion object {
        val zeroValue = IndexConstants(0)
        val oneValue = IndexConstants(1)
    }
}
