package unnamed

/**
 * A fun interface, so a lambda with a LayoutFactory receiver can implement it.
 */
fun interface MeasureStrategy {
    fun LayoutFactory.measure(measurables: List<ConstraintMeasurer>, constraints: Long): LayoutResult
}
