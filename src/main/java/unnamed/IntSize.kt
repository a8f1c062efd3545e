package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * Constructs an [IntSize] from width and height [Int] values.
 */
public fun IntSize(width: Int, height: Int): IntSize =
    IntSize((height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32))

/**
 * Returns the [center][IntOffset] of the bounding rectangle defined by this size.
 */
public inline val IntSize.center: IntOffset get() = IntOffset(width / 2, height / 2)

/**
 * Converts this [IntSize] to a [Size].
 */
public fun IntSize.toSize(): Size = Size(this.width.toFloat(), this.height.toFloat())
