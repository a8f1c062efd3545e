package unnamed

/**
 * Declared with out T, so a holder of a subtype can stand in for a holder of its supertype.
 */
interface ValueHolder2<out T> : ValueSource<T> {
    val value: T
}
