package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** Packs [x] and [y] into a [Offset] */
fun packedOffsetOf(x: Float, y: Float): Offset {
    val xInt = x.toBits().toLong()
    val yInt = y.toBits().toLong()
    // x takes the high 32 bits; the mask stops a negative y's sign extension overwriting them,
    // e.g. (1f, 2f) gives 0x3F80000040000000.
    return PackedOffset((xInt shl 32) or (yInt and 0xFFFFFFFFL))
}

/** Packs [width] and [height] into a [Size] */
fun packedSizeOf(width: Float, height: Float): Size {
    val sizeInt = width.toBits().toLong()
    val heightInt = height.toBits().toLong()
    // Same layout as packedOffsetOf: width in the high 32 bits, height in the low.
    return PackedSize((sizeInt shl 32) or (heightInt and 0xFFFFFFFFL))
}
