package unnamed

interface TakeableSequence<T>: Sequence<T> {
    /**
     * Returns a plain Sequence, so the result cannot itself be taken again.
     */
    fun take(n: Int): Sequence<T>
}
