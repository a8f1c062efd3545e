/*
 * Throws for writes through a state list iterator or for an index outside 0 until size, and holds
 * a shared sentinel.
 */
package unnamed

private fun throwStateListModification(): Nothing {
    throw IllegalStateException("Cannot modify a state list through an iterator")
}

private fun requireIndexInBounds(
    index: Int,
    size: Int,
) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
    }
}

val sentinel = Any()
