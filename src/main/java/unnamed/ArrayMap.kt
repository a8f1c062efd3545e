package unnamed

import java.util.ConcurrentModificationException

/**
 * A generic key->value mapping data structure that is implemented as flat arrays. The [K] keys and
 * [V] values are stored as alternating pairs in a single [Array] `array` instance, with the sorted
 * hashes of the keys stored in an [IntArray] `hashes` instance at their corresponding indices.
 *
 * Lookups binary-search the hash of the key to find the entry index; once that has been found the
 * corresponding value is a fast index lookup in the flat array.
 *
 * Insertions require shifting the elements in `hashes` and `array` to maintain the contiguous
 * nature of the data.
 *
 * Keys and values of the map are *not* compared using their identity (`===`). Instead, all keys in
 * the map must implement [hashCode] and [equals] correctly.
 *
 * @constructor Create a new map with a given initial capacity, by default 0.
 */
internal class ArrayMap<K, V>(capacity: Int = 0) {
    /**
     * The first size entries are sorted ascending. Entry i has its key at array[2i] and its value
     * at array[2i+1], so array is twice as long.
     */
    private var hashes: IntArray

    private var array: Array<Any?>

    private var size: Int

    init {
        if (capacity == 0) {
            hashes = ContainerHelpers.EMPTY_INTS
            array = ContainerHelpers.EMPTY_OBJECTS
        } else {
            hashes = IntArray(capacity)
            // A capacity of 4 allocates 8 slots, holding 4 keys and 4 values.
            array = arrayOfNulls(capacity shl 1)
        }
        size = 0
    }

    /**
     * @param key The potential key in the container.
     * @return True if the key is in the container.
     */
    fun containsKey(key: K) = indexOfKey(key) >= 0


    /**
     * @param key The key to find in the container.
     * @return The [V] value associated with the key in the container, or null if there is none.
     */
    operator fun get(key: K): V? {
        val index = indexOfKey(key)
        return if (index >= 0) array[(index shl 1) + 1] as V else null
    }

    /**
     * @return True if the container is empty.
     */
    fun isEmpty() = size <= 0

    /**
     * Returns the [K] key at a given [index] of the container.
     */
    fun keyAt(index: Int) = array[index shl 1] as K

    /**
     * Return the [V] value at a given [index] of the container.
     */
    fun valueAt(index: Int) = array[(index shl 1) + 1] as V

    /**
     * Add a new value to the array map.
     * @param key The [K] key associated with the `value` that will be returned by [get].
     * @param value The [V] value that will be returned by [get].
     * @return The previous value for the [key] provided.
     */
    fun put(key: K, value: V): V? {
        val osize = size
        val hash: Int
        var index: Int
        // A null key uses hash 0, so it sorts among keys whose hashCode is 0.
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOfKeyHash(key, hash)
        }
        if (index >= 0) {
            // Entry index i maps to value slot 2i+1, so 3 becomes 7.
            index = (index shl 1) + 1
            val old = array[index]
            array[index] = value
            return old as V?
        }

        // A negative result is the complement of the insertion point, so -3 becomes 2.
        index = index.inv()
        // oc = (size >= hashes.length)
        if (osize >= hashes.size) {
            // Growth examples: size 12 grows to 18, size 5 grows to 8, and size 2 grows to 4.
            val n =
                // oc = ( size >= 8 ? size + (size shr 1): size >= 4 ? 8 : 4 )
                when {
                    osize >= 8 -> osize + (osize shr 1)
                    osize >= 4 -> 8
                    else -> 4
                }
            hashes = hashes.copyOf(n)
            array = array.copyOf(n shl 1)
            // size is re-read after the copy. A change means another put ran concurrently.
            if (osize != size) throw ConcurrentModificationException()
        }
        if (index < osize) {
            // oc = ( index < size )
            hashes.copyInto(hashes, index + 1, index, osize)
            array.copyInto(array, (index + 1) shl 1, index shl 1, size shl 1)
        }
        // Before writing, this rechecks that size is unchanged and that the slot exists.
        if (osize == size && index < hashes.size) {
            hashes[index] = hash
            array[index shl 1] = key
            array[(index shl 1) + 1] = value
            size++
        } else {
            throw ConcurrentModificationException()
        }
        // null is also returned when an existing key was mapped to null, so callers cannot tell
        // the two cases apart.
        return null
    }

    /**
     * Compare if this container matches the contents of the [other] object.  If [other] is an
     * array map, this will do an exhaustive comparison of all entries.  If [other] is a regular
     * Map type, it will use its `get` to do the lookup of entries.
     *
     * @param other You can either supply an [ArrayMap] for an exhaustive comparison of all entries,
     * or a regular Map where [ArrayMap] will use its `get` to do the lookup of entries. Any other
     * object, or `null`, is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            when (other) {
                is ArrayMap<*, *> -> {
                    if (size != other.size) {
                        return false
                    }
                    // The cast is unchecked. A ClassCastException from key comparison is caught
                    // below and treated as not equal.
                    val otherMap = other as ArrayMap<Any?, Any?>
                    for (i in 0 until size) {
                        val key = keyAt(i)
                        val mine = valueAt(i)
                        val theirs = otherMap[key]
                        // A null value matches only if the other map really contains the key, not
                        // just when it returns null.
                        if (mine == null) {
                            if (theirs != null || !otherMap.containsKey(key)) {
                                return false
                            }
                        } else if (mine != theirs) {
                            return false
                        }
                    }
                }
                is Map<*, *> -> {
                    if (size != other.size) {
                        return false
                    }
                    for (i in 0 until size) {
                        val key = keyAt(i)
                        val mine = valueAt(i)
                        val theirs = other[key]
                        if (mine == null) {
                            if (theirs != null || !other.containsKey(key)) {
                                return false
                            }
                        } else if (mine != theirs) {
                            return false
                        }
                    }
                }
                else -> return false
            }
        } catch (ignored: NullPointerException) {
            return false
        } catch (ignored: ClassCastException) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashes = hashes
        val array = array

        var result = 0
        var i = 1
        var j = 0
        val size = size
        while (j < size) {
            val value = array[i]
            // A null value contributes 0. Summing makes the result order-independent, and overflow
            // wraps.
            result += hashes[j] xor value.hashCode()
            j++
            i += 2
        }
        return result
    }

    /**
     * Return a string of the container contents in the form `{key=value, ...}`
     * of this object.
     */
    override fun toString() = when {
        isEmpty() -> "{}"
        else -> buildString(size * 28) {  // Estimate of the length of each entry
            append('{')
            for (i in 0 until size) {
                if (i > 0) {
                    append(", ")
                }
                val key = keyAt(i)
                // A map that contains itself prints a placeholder instead of recursing forever.
                if (key !== this@ArrayMap) {
                    append(key)
                } else {
                    append("(this Map)")
                }
                append('=')
                val value = valueAt(i)
                if (value !== this@ArrayMap) {
                    append(value)
                } else {
                    append("(this Map)")
                }
            }
            append('}')
        }
    }

    /**
     * Returns the index of [key] with the given [hash], or the bitwise complement of an
     * insertion index if the map contains no entry for that key.
     */
    protected fun indexOfKeyHash(key: Any, hash: Int): Int {
        val N: Int = size
        if (N == 0) {
            // An empty map returns -1, meaning insert at 0.
            return -1
        }
        var index = ContainerHelpers.binarySearch(hashes, N, hash)
        if (index < 0) {
            return index
        }
        if (key == array[index shl 1]) {
            return index
        }
        // Keys with equal hashes sit together, so the search scans forward and then backward. On a
        // miss, ~end places the new key after that run. For example, hashes [5,7,7,9] with an
        // absent key of hash 7 give -4.
        var end: Int
        end = index + 1
        while (end < N && hashes[end] == hash) {
            if (key == array[end shl 1]) {
                return end
            }
            ++end
        }
        index--
        while (index >= 0 && hashes[index] == hash) {
            if (key == array[index shl 1]) {
                return index
            }
            index--
        }
        return end.inv()
    }

    fun indexOfKey(key: Any?): Int = when (key) {
        null -> indexOfNull()
        else -> indexOfKeyHash(key, key.hashCode())
    }

    /**
     * This mirrors indexOfKeyHash with hash 0 and null comparison, because null keys are stored
     * with hash 0.
     */
    protected fun indexOfNull(): Int {
        val N: Int = size
        if (N == 0) {
            return -1
        }
        var index = ContainerHelpers.binarySearch(hashes, N, 0)
        if (index < 0) {
            return index
        }
        if (null == array[index shl 1]) {
            return index
        }
        var end: Int
        end = index + 1
        while (end < N && hashes[end] == 0) {
            if (null == array[end shl 1]) {
                return end
            }
            end++
        }
        index = index - 1
        while (index >= 0 && hashes[index] == 0) {
            if (null == array[index shl 1]) {
                return index
            }
            index--
        }
        return end.inv()
    }
}
