package unnamed

object PackedFloats {

    private val maxFloat = Float.MAX_VALUE

    /**
     * Packs two floats into the [Long].
     *
     * @param value first float presented in Int bits as most significant 32 bits
     * @param velocity second float presented in Int bits as least significant 32 bits
     */
    @JvmStatic
    fun packFloatPair(value: Float, velocity: Float): Long {
        // toBits keeps the exact bit pattern, NaN included. shl 32 moves value into the high half.
        val v1bits = value.toBits().toLong() shl 32
        // The mask stops sign extension, since -1f bits 0xBF800000 would otherwise fill the high
        // half with ones.
        val v2bits = velocity.toBits().toLong() and 0xFFFFFFFFL
        val combined = v1bits or v2bits

        return Packing.pack(combined)
    }

    @JvmStatic
    fun getMaxFloat() = maxFloat
}

/**
 * Packs the bits of [x] into the high 32 bits and the bits of [y] into the low 32 bits of one value.
 */
fun packFloats(x: Float, y: Float = x): w31 = w31(
    (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)
)
