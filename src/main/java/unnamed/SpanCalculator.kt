/*
 * Splits an available size into per-span sizes. The fixed-count implementation delegates the whole
 * calculation to b.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.b
import androidx.compose.ui.unit.Density

interface SpanCalculator {

    fun Density.calculateSizes(
        availableSize: Int,
        spacing: Int
    ): List<@JvmSuppressWildcards Int>

    class FixedSpanCount(private val count: Int) : SpanCalculator {
        // A count of zero or less throws IllegalArgumentException.
        init {
            require(count > 0)
        }

        override fun Density.calculateSizes(
            availableSize: Int,
            spacing: Int
        ): List<Int> = b(availableSize, count, spacing)

        // Equality and hash code depend only on count.
        override fun equals(other: Any?): Boolean = other is FixedSpanCount && count == other.count
        override fun hashCode(): Int = -count
    }
}
