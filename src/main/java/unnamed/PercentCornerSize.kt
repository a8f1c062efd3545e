/*
 * A corner size given as a percent of a shape's smaller side. Two instances are equal when their
 * percents match, and hashCode uses the float's bits so it agrees with equals.
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

private class PercentCornerSize(private val percent: Float) : CornerSize {
    init {
        // Values outside 0 to 100 throw IllegalArgumentException at construction.
        require(percent in 0f..100f) { "The percent should be in the range of [0, 100]" }
    }

    override fun toPx(shapeSize: Size, density: Density): Float {
        // For example, 25 percent with a smaller side of 200 gives a corner of 50.
        return (percent / 100f) * shapeSize.minDimension
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        return percent == other.percent
    }

    override fun hashCode(): Int {
        return percent.toBits()
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
