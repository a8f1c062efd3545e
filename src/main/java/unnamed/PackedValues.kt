package unnamed

/** Packs [x] and [y] into a [PackedOffset] */
fun packedOffsetOf(x: Float, y: Float): PackedOffset {
    val xInt = x.toBits().toLong()
    val yInt = y.toBits().toLong()
    // x takes the high 32 bits; the mask stops a negative y's sign extension overwriting them,
    // e.g. (1f, 2f) gives 0x3F80000040000000.
    return PackedOffset((xInt shl 32) or (yInt and 0xFFFFFFFFL))
}

/** Packs [width] and [height] into a [PackedSize] */
fun packedSizeOf(width: Float, height: Float): PackedSize {
    val sizeInt = width.toBits().toLong()
    val heightInt = height.toBits().toLong()
    // Same layout as packedOffsetOf: width in the high 32 bits, height in the low.
    return PackedSize((sizeInt shl 32) or (heightInt and 0xFFFFFFFFL))
}
