/*
 * A single-method strategy that measures a list of children under constraints encoded as a Long,
 * producing a LayoutResult.
 */
package unnamed

internal fun interface MeasureStrategy {
    fun LayoutFactory.measure(measurables: List<ConstraintMeasurer>, constraints: Long): LayoutResult
}
