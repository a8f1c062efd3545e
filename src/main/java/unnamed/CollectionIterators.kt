package unnamed

/**
 * Returns an [Iterator] over the elements of this object.
 */

fun <T> ReadOnlyList<T>.iterator(): Iterator<T> = object : Iterator<T> {
    // index advances only in next(); calling next() past size fails in get.
    private var index = 0
    override fun hasNext(): Boolean = index < size
    override fun next(): T = get(index++)
}
