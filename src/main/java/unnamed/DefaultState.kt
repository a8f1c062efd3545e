package unnamed

/**
 * Helper that allows the creation of a [DefaultState].
 */
fun <T> createDefaultState(defaultFactory: NullaryCallback<out T>): DefaultState<T> {
    // The factory is only passed on here, never invoked.
    return DefaultState(defaultFactory)
}
