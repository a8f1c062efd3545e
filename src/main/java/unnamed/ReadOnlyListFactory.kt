package unnamed

object ReadOnlyListFactory {
    /**
     * JvmStatic lets Java call wrap directly on ReadOnlyListFactory instead of through INSTANCE.
     */
    @JvmStatic
    fun <T> wrap(list: ReadOnlyList2<T>, fromIndex: Int, toIndex: Int): ReadOnlyList2<T> {
        return ReadOnlyList2.SubList(list, fromIndex, toIndex)
    }
}
