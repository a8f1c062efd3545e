/*
 * Callbacks for index-based removals, insertions, moves and item-identity checks.
 */
package unnamed

interface ListUpdateListener {
    fun remove(index: Int)
    fun onRangeInserted(index: Int, count: Int)
    fun onRangeMoved(from: Int, to: Int)
    fun areItemsTheSame(oldIndex: Int, newIndex: Int): Boolean
}
