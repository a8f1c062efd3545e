package unnamed

/**
 * A list providing read-only access.
 *
 * @param E the type of elements contained in the list. The list is covariant on its element type.
 */
public interface ReadOnlyList<out E> : List<E>, ReadOnlyCollection<E> {

    /**
     * A fixed view of the range from fromIndex (inclusive) to toIndex (exclusive) of [source].
     */
    class SubList<out E>(
        private val source: ReadOnlyList<E>,
        fromIndex: Int,
        toIndex: Int
    ) : AbstractReadOnlyList<E>(), ReadOnlyList<E> {

        private val offset = fromIndex
        private val endIndex = toIndex
        private var length: Int

        init {
            // This check runs before length is computed, so fromIndex ≤ toIndex and length is
            // never negative.
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
            length = endIndex - offset
        }

        override fun get(index: Int): E {
            IndexChecks.checkElementIndex(index, length)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): ReadOnlyList<E> {
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, length)
            // Indexes here are relative to this sublist, and offset turns them into source indexes
            // so sublists never nest. With offset 2, subList(1, 3) covers source[3..5).
            return SubList(source, fromIndex + offset, offset + toIndex)
        }

        override fun elementCount(): Int = length
    }
}
