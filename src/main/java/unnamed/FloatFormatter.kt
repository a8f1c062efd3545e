/*
 * Rounds a float half up to the given number of decimal places, treating negative counts as zero,
 * and returns the result as text.
 */
package unnamed

import kotlin.math.pow

fun Float.roundToDecimals(digits: Int): String {
  val positiveDigits = maxOf(digits, 0)

  val scale = 10.0.pow(positiveDigits).toFloat()

  val flt = this * scale
  val floor = kotlin.math.floor(flt).toInt()
  val rounded = flt - floor >= 0.5f
  val dec = if (rounded) floor + 1 else floor

  if (positiveDigits > 0)
    return "${(dec / scale)}"

  return (dec / scale).toInt().toString()
}
