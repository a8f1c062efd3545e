/*
 * Packs a count in a DurationUnit into one Long for durationOfRaw: the value is shifted left one
 * bit and the low bit marks nanoseconds (0) or milliseconds (1). Long.toDuration stores
 * nanoseconds while the value lies within the largest nanosecond value converted to its unit, and
 * clamped milliseconds beyond that; Int.toDuration goes straight to nanoseconds for units up to
 * seconds.
 */
package unnamed

import kotlin.time.DurationUnit

private fun encodeWithDiscriminator(
    normalValue: Long,
    unitDiscriminator: Int,
): Long {
    val rawValue = (normalValue shl 1) + unitDiscriminator
    return durationOfRaw(rawValue)
}

private fun encodeMillis(normalMillis: Long): Long {
    val millisDiscriminator = 1
    val rawValue = (normalMillis shl 1) + millisDiscriminator
    return durationOfRaw(rawValue)
}

/**
 * Discriminator 0: for example, 5 seconds gives 5_000_000_000 nanos and a raw value of
 * 10_000_000_000.
 */
private fun encodeNanos(normalNanos: Long): Long = durationOfRaw(normalNanos shl 1)

private fun millisToNanos(millis: Long): Long = millis * 1_000_000L

public fun Int.toDuration(unit: DurationUnit): Long =
    // Any Int in a unit up to seconds fits in the nanosecond range.
    if (unit <= DurationUnit.SECONDS) {
        val nanos = DurationConverter.convertDuration(toLong(), unit, DurationUnit.NANOSECONDS)
        encodeNanos(nanos)
    } else {
        toLong().toDuration(unit)
    }

public fun Long.toDuration(unit: DurationUnit): Long {
    // Largest storable nanosecond value, expressed in [unit].
    val maxNanosInMillis =
        DurationConverter.convertDuration(
            value = 4_611_686_018_426_999_999L,
            sourceUnit = DurationUnit.NANOSECONDS,
            targetUnit = unit,
        )
    return if ((-maxNanosInMillis..maxNanosInMillis).contains(this)) {
        val nanos = DurationConverter.convertDuration(this, unit, DurationUnit.NANOSECONDS)
        encodeNanos(nanos)
    } else {
        val rawMillis =
            DurationConverter.convertDurationUnit(
                value = this,
                sourceUnit = unit,
                targetUnit = DurationUnit.MILLISECONDS,
            )
        // The clamp keeps the left shift by one plus the discriminator inside the Long range.
        val normalMillis = rawMillis.coerceIn(-4_611_686_018_427_387_903L, 4_611_686_018_427_387_903L)
        encodeMillis(normalMillis)
    }
}
