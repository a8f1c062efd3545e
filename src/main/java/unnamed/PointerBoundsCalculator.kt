package unnamed

import androidx.compose.ui.unit.Density

/**
 * Bounds go in and come out as Long values.
 */
internal interface PointerBoundsCalculator {
    /**
     * Calculate the bounds for the pointer event.
     */
    fun Density.calculateBounds(
        event: PointerEventState,
        bounds: Long
    ): Long
}
