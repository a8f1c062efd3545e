package unnamed

interface TakeableSequence<T>: ViewIterable<T> {
    /**
     * Returns a plain ViewIterable, so the result cannot itself be taken again.
     */
    fun take(n: Int): ViewIterable<T>
}
