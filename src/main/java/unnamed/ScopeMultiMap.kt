/*
 * Maps keys, compared by reference, to sets of scopes, keeping each key and its set in parallel
 * slot arrays. Positions 0 until size of sortedIndices list the used slots ordered by
 * identityHashOf of their keys, so lookups binary-search that order; positions from size on list
 * free slots, whose ScopeSet objects are kept for reuse. Adding a scope creates a key's entry on
 * demand, and removing a key's last scope through remove or removeEverywhere frees its slot.
 * Capacity starts at 50 and doubles once every slot is used.
 */
package unnamed

class ScopeMultiMap<T : Any> {
    var size = 0
    /**
     * Starts as the identity permutation, so every slot is free at first.
     */
    var sortedIndices: IntArray = IntArray(50) { it }
        private set
    /**
     * Indexed by slot, not by sorted position; free slots hold null.
     */
    var keys: Array<Any?> = arrayOfNulls<Any>(50)
        private set
    /**
     * Also indexed by slot; a set stays allocated after its key is removed.
     */
    var sets: Array<ScopeSet<T>?> = arrayOfNulls<ScopeSet<T>?>(50)
        private set

    // Binary search over the keys ordered by identity hash.
    // Returns the position of the key, or -(insertionPoint + 1) when it is absent.
    private fun findIndex(k: Any): Int {
        val h = identityHashOf(k)

        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows Int.
            val mid = (lo + hi).ushr(1)
            val m = keys[sortedIndices[mid]]!!
            val mh = identityHashOf(m)
            if (mh < h) {
                lo = mid + 1
            } else if (mh > h) {
                hi = mid - 1
            } else { // Found hash match
                return if (k === m) {
                    mid // Found exact match
                } else { // hash collision, check neighbors
                    findInHashBucket(mid, k, h)
                }
            }
        }

        // Example: if the search ends with lo = 3, this returns -4, and callers recover 3 as
        // -(result + 1).
        return (-(lo)) - 1
    }

    // Looks for an exact match among the neighbours sharing the same identity hash.
    // If there is none, returns -(insertionPoint + 1) with the insertion point right
    // after the end of the bucket.
    private fun findInHashBucket(midIndex: Int, k: Any, h: Int): Int {
        // first look for an exact key match in this bucket.
        var h1 = midIndex - 1

        // scan in reverse direction
        while (h1 >= 0) {
            val m = keys[sortedIndices[h1]]!!
            if (m === k) {
                return h1
            }
            // Equal hashes sit next to each other in sorted order, so the first differing
            // neighbour ends the bucket.
            if (identityHashOf(m) != h) {
                break
            }
            h1--
        }

        // scan in forward direction
        h1 = midIndex + 1
        while (h1 < size) {
            val m = keys[sortedIndices[h1]]!!
            if (m === k) {
                return h1
            }
            if (identityHashOf(m) != h) {
                break
            }
            h1++
        }
        // insert at h1
        return (-(h1)) - 1
    }

    /**
     * Returns the key's existing set, or claims a free slot, inserts the key at its sorted
     * position and returns that slot's set.
     */
    private fun getOrCreateSet(k: Any): ScopeSet<T> {
        // With no keys the search is skipped, and -1 yields insertion point 0 below.
        var index = -1
        if (size > 0) {
            index = findIndex(k)
            if (index >= 0) {
                return getSetAt(index)
            }
        }

        // index is -(insertionPoint + 1)
        index += 1
        // Example: findIndex returns -4, index becomes -3, insertion point is 3.
        val insertionPoint = -index

        if (size < sortedIndices.size) {
            // The first free slot is read before the shift below overwrites position size.
            val setIndex = sortedIndices[size]
            keys[setIndex] = k
            var set = sets[setIndex]
            // A slot used before keeps its old, emptied set; only a never-used slot gets a new
            // one.
            if (set == null) {
                set = ScopeSet()
                sets[setIndex] = set
            }
            // shift the following indices right to make room
            if (insertionPoint < size) {
                // Moves positions insertionPoint until size one step right, e.g. 3..7 to 4..8.
                sortedIndices.copyInto(
                    destination = sortedIndices,
                    destinationOffset = insertionPoint + 1,
                    startIndex = insertionPoint,
                    endIndex = size
                )
            }
            sortedIndices[insertionPoint] = setIndex
            size++
            return set
        }

        // Every slot is used here, so the new key takes slot size, the first slot of the enlarged
        // arrays.
        val newSize = sortedIndices.size * 2
        sets = sets.copyOf(newSize)
        val placeholder = ScopeSet<T>()
        sets[size] = placeholder
        keys = keys.copyOf(newSize)
        keys[size] = k
        val newIndices = IntArray(newSize)
        // Example: with 50 keys and insertion point 10, capacity becomes 100, newIndices[10] is
        // 50, old positions 10..49 move to 11..50, and 51..99 list the free slots.
        for (i in size + 1 until newSize) {
            newIndices[i] = i
        }
        if (insertionPoint < size) {
            sortedIndices.copyInto(
                destination = newIndices,
                destinationOffset = insertionPoint + 1,
                startIndex = insertionPoint,
                endIndex = size
            )
        }
        newIndices[insertionPoint] = size
        if (insertionPoint > 0) {
            // Positions before the insertion point keep their slots unchanged.
            sortedIndices.copyInto(destination = newIndices, endIndex = insertionPoint)
        }
        sortedIndices = newIndices
        size++
        return placeholder
    }

    /**
     * Takes a sorted position, such as a non-negative findIndex result, not a slot number.
     */
    private fun getSetAt(i: Int): ScopeSet<T> = sets[sortedIndices[i]]!!

    fun add(value: Any, scope: T): Boolean = getOrCreateSet(value).add(scope)

    /**
     * Resets every slot, free ones included, clearing existing sets rather than dropping them so
     * they can be reused.
     */
    fun clear() {
        repeat(sets.size) { i ->
            sets[i]?.clear()
            sortedIndices[i] = i
            keys[i] = null
        }
        size = 0
    }

    fun containsKey(element: Any): Boolean {
        // On an empty map findIndex returns -1, so this is false.
        val index = findIndex(element)
        return index >= 0
    }

    /**
     * Returns what removing the scope from the key's set reports, or false when the key is absent.
     */
    fun remove(value: Any, scope: T): Boolean {
        val index = findIndex(value)
        if (index >= 0) {
            val setIndex = sortedIndices[index]
            val set = sets[setIndex] ?: return false
            val removed = set.remove(scope)
            if (set.size == 0) {
                // move the emptied slot behind the used ones
                if (index + 1 < size) {
                    // Closing the gap keeps the remaining keys in hash order; the freed slot then
                    // lands at the first free position once size shrinks.
                    sortedIndices.copyInto(
                        destination = sortedIndices,
                        destinationOffset = index,
                        startIndex = index + 1,
                        endIndex = size
                    )
                }
                sortedIndices[size - 1] = setIndex
                keys[setIndex] = null
                size -= 1
            }
            return removed
        }
        return false
    }

    /**
     * Removes the scope from every key's set, then compacts the sorted order so keys whose sets
     * are still non-empty keep their relative order at the front.
     */
    fun removeEverywhere(scope: T) {
        var nonEmptyIndex = 0
        for (i in 0 until size) {
            val setIndex = sortedIndices[i]
            val set = sets[setIndex]!!
            set.remove(scope)
            if (set.size > 0) {
                // Example: if set sizes by position end as 1, 0, 2, positions 1 and 2 swap and
                // nonEmptyIndex ends at 2.
                if (nonEmptyIndex != i) {
                    val t = sortedIndices[nonEmptyIndex]
                    sortedIndices[nonEmptyIndex] = setIndex
                    sortedIndices[i] = t
                }
                nonEmptyIndex++
            }
        }
        // Positions from nonEmptyIndex to the old size now hold emptied slots, which become free.
        for (i in nonEmptyIndex until size) {
            keys[sortedIndices[i]] = null
        }
        size = nonEmptyIndex
    }

    companion object {

        /**
         * Exposes the sorted-position search, with the same negative encoding for absent keys, to
         * code outside the class.
         */
        @JvmStatic
        fun <T : Any> indexOfKey(map: ScopeMultiMap<T>, k: Any): Int = map.findIndex(k)

        @JvmStatic
        fun <T : Any> setAtIndex(map: ScopeMultiMap<T>, i: Int): ScopeSet<T> = map.getSetAt(i)
    }
}
