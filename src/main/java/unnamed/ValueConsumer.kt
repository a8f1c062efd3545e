package unnamed

/**
 * Takes one value, e.g. a chat message that was shown.
 */
fun interface ValueConsumer<T> {
    fun accept(value: T)
}
