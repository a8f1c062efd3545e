package unnamed

/**
 * Either method may return null, and callers have to handle that.
 */
interface NeighborIndexProvider {
    /**
     * Returns the first set of neighbor indices of the given index.
     */
    fun primaryNeighbors(current: Int): IntArray?

    /**
     * Returns the second set of neighbor indices of the given index.
     */
    fun secondaryNeighbors(current: Int): IntArray?
}
