/*
 * Packs a text size into a Long, with the unit type in the high bits and the value's float bits in
 * the low 32; checkSpecified rejects a zero type byte.
 */
package unnamed

fun Int.intToSp(): Long = packTextUnit(4294967296L, this.toFloat())

fun Double.toSp(): Long = packTextUnit(4294967296L, this.toFloat())

fun packWithUnit(value: Float, type: Long): Long {
   return packTextUnit(type, value)
}

fun checkSpecified(value: Long) {
    if (value.isUnspecified) throw IllegalArgumentException(
        "Cannot perform operation for Unspecified type."
    )
}

/**
 * For example, 1 shl 32 sets bit 32, so intToSp values count as specified.
 */
val Long.isUnspecified: Boolean
    get() = (this and 0xFF00000000L) == 0L

// Combines the unit type bits with the float bits of the value
fun packTextUnit(unitType: Long, v: Float): Long =
    unitType or (java.lang.Float.floatToIntBits(v).toLong() and 0xFFFFFFFFL)
