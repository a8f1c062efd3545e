package unnamed

/**
 * Packs the bits of [x] into the high 32 bits and the bits of [y] into the low 32 bits of one value.
 */
fun packFloats(x: Float, y: Float = x): w31 = w31(
    (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)
)
