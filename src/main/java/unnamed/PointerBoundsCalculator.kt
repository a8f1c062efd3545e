package unnamed

/**
 * Bounds go in and come out as Long values.
 */
internal interface PointerBoundsCalculator {
    /**
     * Calculate the bounds for the pointer event.
     */
    fun ComposableScope.calculateBounds(
        event: PointerEventState,
        bounds: Long
    ): Long
}
