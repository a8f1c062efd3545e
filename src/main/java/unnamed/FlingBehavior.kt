package unnamed

/**
 * Defines how a fling is performed.
 */
interface FlingBehavior {
    /**
     * Performs a fling in the receiver scope.
     *
     * @param initialVelocity initial velocity to start the fling with
     * @return the resulting velocity
     */
    suspend fun PixelConverter.fling(initialVelocity: Float): Float
}
