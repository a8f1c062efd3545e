package unnamed

/**
 * A four-argument function type, contravariant in its parameters and covariant in its result.
 */
interface QuadFunction<in P1, in P2, in P3, in P4, out R> : Function<R> {
    /**
     * Invokes the function with the specified arguments.
     *
     * Example: `f(p1, p2, p3, p4)` or `f.invoke(p1, p2, p3, p4)`.
     */
    public operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
