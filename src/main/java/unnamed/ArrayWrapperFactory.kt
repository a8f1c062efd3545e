/*
 * Exposes a FloatArray through its standard iterator, which yields the elements in index order.
 */
package unnamed

fun wrap(array: FloatArray): FloatIterator {
    return array.iterator()
}
