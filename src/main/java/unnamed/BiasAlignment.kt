/*
 * Positions a child inside a larger space using one bias per axis: -1 puts it at the start or top
 * edge, 0 centres it and 1 puts it at the end or bottom edge, with values in between interpolating
 * linearly. The two-axis class and its nested Horizontal and Vertical classes all use the same
 * formula. The horizontal forms mirror the bias in right-to-left layouts. Equality and hashing
 * compare only the bias values.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class BiasAlignment(
    private val horizontalBias: Float,
    private val verticalBias: Float
) : Alignment {

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        // Half of the free space on each axis; it is negative when the child is larger than the
        // space.
        val centerX = (space.width - size.width) / 2f
        val centerY = (space.height - size.height) / 2f

        // In right-to-left layouts the bias is negated, so a bias of -1 still lands at the start
        // edge, which is then on the right.
        val x = if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -1 * horizontalBias
        // The offset is half the free space times (1 + bias): with space 100 and size 40, centerX
        // is 30, so bias -1 gives 0, bias 0 gives 30 and bias 1 gives 60.
        val xResult = centerX * (1 + x)
        val yResult = centerY * (1 + verticalBias)

        return IntOffset(xResult.roundToInt(), yResult.roundToInt())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiasAlignment) return false
        if (horizontalBias != other.horizontalBias) return false
        if (verticalBias != other.verticalBias) return false
        return true
    }

    override fun hashCode(): Int {
        var result = horizontalBias.hashCode()
        // Combines both biases with the 31 multiplier, so instances that are equal by equals get
        // equal hashes.
        result = 31 * result + verticalBias.hashCode()
        return result
    }

    override fun toString(): String =
        "BiasAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"

    /**
     * Single-axis form of the same formula, mirrored for right-to-left just like the two-axis
     * case.
     */
    class Horizontal(private val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            val centerX = (space - size) / 2f
            val x = if (layoutDirection == LayoutDirection.Ltr) bias else -1 * bias
            return (centerX * (1 + x)).roundToInt()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Horizontal) return false
            if (bias != other.bias) return false
            return true
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String =
            "Horizontal(bias=$bias)"
    }

    /**
     * Vertical form; it takes no layout direction, so its bias is never mirrored.
     */
    class Vertical(private val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int {
            val centerY = (space - size) / 2f
            return (centerY * (1 + bias)).roundToInt()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vertical) return false
            if (bias != other.bias) return false
            return true
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String =
            "Vertical(bias=$bias)"
    }
}
