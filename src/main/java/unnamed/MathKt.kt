/*
 * Sign and rounding helpers; both rounding functions reject NaN, and the Double version clamps
 * out-of-range values to the Int bounds before calling Math.round.
 */
package unnamed

internal fun Int.sign(): Int = when {
  this < 0 -> -1
  this > 0 -> 1
  else -> 0
}

inline fun Double.roundToInt(): Int = when {
  isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
  this > Int.MAX_VALUE -> Int.MAX_VALUE
  this < Int.MIN_VALUE -> Int.MIN_VALUE
  else -> Math.round(this).toInt()
}

inline fun Float.roundToInt(): Int =
  if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else Math.round(this)
