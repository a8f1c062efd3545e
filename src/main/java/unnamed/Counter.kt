/*
 * Something that can report its size and be cleared.
 */
package unnamed

interface Counter {
    fun clear()

    fun size(): Int
}
