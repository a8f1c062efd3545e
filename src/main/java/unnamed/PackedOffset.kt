package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * Packs a pair of Float values into a Long.
 *
 * @param x the horizontal component of the offset
 * @param y the vertical component of the offset
 *
 * @return the packed 2D offset
 */
fun packOffset(x: Float, y: Float): Long {
    // x fills the high 32 bits. y is masked to the low 32 because toLong sign-extends: y=-1f gives
    // 0xFFFFFFFFBF800000, which would overwrite x.
    val xBits = x.toBits().toLong() shl 32
    val yBits = y.toBits().toLong() and 0xFFFFFFFF
    return xBits or yBits
}

/**
 * Returns `true` if this value is a finite 2D offset, meaning this value has
 * non-NaN and finite components.
 */
val Long.isFinite: Boolean
    get() {
        val x = unpackFloat1(this)
        val y = unpackFloat2(this)
        return !x.isInfinite() && !x.isNaN() &&
                !y.isInfinite() && !y.isNaN()
    }

/**
 * `true` if the receiver is not [Offset.Unspecified].
 */
val Long.isSpecified: Boolean
    get() = Offset(unpackFloat1(this), unpackFloat2(this)) != Offset.Unspecified
