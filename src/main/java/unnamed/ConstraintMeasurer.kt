package unnamed

interface ConstraintMeasurer : Awaitable {
    /**
     * Constraints arrive as one Long; the Awaitable contract is inherited.
     */
    fun measure(constraints: Long): s85
}
