package unnamed

import com.valvavan.shopper.R

/**
 * The labels a rating shows by default at the low end and at the high end of its stars.
 */
object RatingDefaults {
    fun leftBadges(): List<Int> = listOf(R.string.rating_low)

    fun rightBadges(): List<Int> = listOf(R.string.rating_high)
}
