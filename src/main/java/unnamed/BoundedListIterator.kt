/*
 * Gives subclasses ListIterator position checks from a mutable index and size: index is the next
 * element's position, previousIndex is index minus one, and requireNext or requirePrevious throw
 * NoSuchElementException when stepping past either end.
 */
package unnamed

abstract class BoundedListIterator<E>(var index: Int, var size: Int) :
    ListIterator<E> {
    override fun hasNext(): Boolean {
        return index < size
    }

    override fun hasPrevious(): Boolean {
        return index > 0
    }

    override fun nextIndex(): Int {
        return index
    }

    override fun previousIndex(): Int {
        return index - 1
    }

    fun requireNext(): Unit {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    fun requirePrevious(): Unit {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
    }

}
