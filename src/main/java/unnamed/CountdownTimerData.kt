/*
 * Data class carrying startAt, endAt and reviewTimerInSec, with generated equality, hashCode and
 * copy.
 */
package unnamed

data class CountdownTimerData(
  val startAt: String, val endAt: String, val reviewTimerInSec: Int
)
