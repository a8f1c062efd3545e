/*
 * Keeps a stack of ints in one array that grows on demand. pushTriple and pushQuad add groups of
 * values, and pop takes single ints off the top. sort orders the stored values as triples, by
 * first value and then second, using an in-place quicksort that swaps whole triples. Every method
 * shares size, the count of ints in use.
 */
package unnamed

internal class IntTripleSorter(initialCapacity: Int) {
    private var size = 0
    private var data: IntArray = IntArray(initialCapacity)

    /**
     * Compares the triples that start at the two indexes. Ties on both values count as less, so
     * equal triples end up left of the pivot.
     */
    private fun isLessAt(aIndex: Int, bIndex: Int): Boolean {
        val aStart = data[aIndex]
        val bStart = data[bIndex]
        return aStart < bStart ||
            aStart == bStart && data[aIndex + 1] <= data[bIndex + 1]
    }

    /**
     * Lomuto partition with the triple at toIndex as pivot. For triples at 0, 3 and 6 with first
     * values 5, 2 and 4, the 2 moves to 0, the pivot lands at 3 and 3 is returned.
     */
    private fun partition(fromIndex: Int, toIndex: Int, elSize: Int): Int {
        var i = fromIndex - elSize
        var j = fromIndex
        while (j < toIndex) {
            if (isLessAt(j, toIndex)) {
                i += elSize
                swapTriples(i, j)
            }
            j += elSize
        }

        val pivot = i + elSize
        swapTriples(pivot, toIndex)
        return pivot
    }

    private fun sortRange(fromIndex: Int, toIndex: Int, elSize: Int) {
        if (fromIndex < toIndex) {
            val pivot = partition(fromIndex, toIndex, elSize)
            sortRange(fromIndex, pivot - elSize, elSize)
            sortRange(pivot + elSize, toIndex, elSize)
        }
    }

    private fun swapTriples(i: Int, j: Int) {
        swapElements(data, i, j)
        swapElements(data, i + 1, j + 1)
        swapElements(data, i + 2, j + 2)
    }

    fun hasPending(): Boolean = size != 0

    fun pop(): Int {
        size -= 1
        return data[size]
    }

    fun pushTriple(x: Int, y: Int, d: Int) {
        val oldSize = size
        size += 3

        // Doubles the array once the new size reaches its length, copying the existing values
        // over.
        if (size >= data.size) {
            val newData = IntArray(data.size * 2)
            data.copyInto(newData)
            data = newData
        }

        data[oldSize] = x + d
        data[oldSize + 1] = y + d
        data[oldSize + 2] = d
    }

    fun pushQuad(xs: Int, xe: Int, ys: Int, ye: Int) {
        val oldSize = size
        size += 4
        if (size >= data.size) {
            val newData = IntArray(data.size * 2)
            data.copyInto(newData)
            data = newData
        }

        data[oldSize] = xs
        data[oldSize + 1] = xe
        data[oldSize + 2] = ys
        data[oldSize + 3] = ye
    }

    fun sort() {
        // Fails with IllegalStateException if a pushQuad left the count off a multiple of three.
        check(size % 3 == 0)
        if (size <= 3) {
            return
        }

        sortRange(0, size - 3, 3)
    }
}
