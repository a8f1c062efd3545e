/*
 * Wraps a ReadOnlyList in ReadOnlyList.SubList covering fromIndex to toIndex.
 */
package unnamed

object ReadOnlyListFactory {
    @JvmStatic
    fun <T> wrap(list: ReadOnlyList<T>, fromIndex: Int, toIndex: Int): ReadOnlyList<T> {
        return ReadOnlyList.SubList(list, fromIndex, toIndex)
    }
}
