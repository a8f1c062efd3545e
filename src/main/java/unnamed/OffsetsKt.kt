package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Returns an instance of [IntOffset] with [x],[y] coordinates
 * @param x Int value for horizontal axis
 * @param y Int value for vertical axis
 * @return [IntOffset] value, with [x] packed in the high 32 bits and [y] in the low 32 bits
 */
fun ofInts(x: Int, y: Int): IntOffset = IntOffset((y.toLong() and 0xffffffffL) or (x.toLong() shl 32))

/**
 * Returns this [Offset] with [offset] subtracted from it
 * @param offset the [IntOffset] to subtract
 * @return [Offset] value
 */
fun Offset.minusOffset(offset: IntOffset): Offset =
    Offset(x - offset.x, y - offset.y)

/**
 * Returns this [Offset] with [offset] added to it
 * @param offset the [IntOffset] to add
 * @return [Offset] value
 */
fun Offset.plusOffset(offset: IntOffset): Offset =
    Offset(x + offset.x, y + offset.y)
