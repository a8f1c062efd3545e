package unnamed

/**
 * Stack operations on top of an [ArrayList].
 */
@JvmInline
internal value class ArrayStack<T>(private val backing: ArrayList<T> = ArrayList()) {

    /**
     * Returns the number of elements in the stack.
     */
    fun sizeOf(): Int {
        return backing.size
    }

    /**
     * The top of the stack is the end of the list. This throws IndexOutOfBoundsException when the
     * stack is empty.
     */
    fun lastElement(): T {
        return backing[sizeOf() - 1]
    }

    /**
     * Removes the last element from the list, and returns it.
     */
    fun removeLastElement(): T {
        // Also throws IndexOutOfBoundsException when the stack is empty.
        return backing.removeAt(sizeOf() - 1)
    }

    /**
     * Always returns true, as ArrayList.add does.
     */
    fun appendElement(value: T): Boolean {
        return backing.add(value)
    }
}
