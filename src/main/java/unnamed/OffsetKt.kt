package unnamed

import kotlin.math.ceil
import kotlin.math.floor

private fun roundAwayFromZero(value: Float): Float {
    return if (value >= 0) ceil(value.toDouble()).toFloat() else floor(value.toDouble()).toFloat()
}

/** Rounds the offset away from zero and returns the integer negated. */
fun truncatedNegative(offset: Float): Int {
    // Example: 2.3 gives -3, -2.3 gives 3, and 0 gives 0.
    return roundAwayFromZero(offset).toInt() * -1
}
