package unnamed

import androidx.annotation.DrawableRes

/**
 * How a RatingView draws: the star drawables, the rate shown before any tap, the label texts (string
 * resources) at the start
 * and the end of the stars, how many stars and their size and spacing in dp.
 */
data class RatingConfig(
    @DrawableRes val activeRes: Int,
    @DrawableRes val inactiveRes: Int,
    val selectedRate: Int,
    val leftBadges: List<Int>,
    val rightBadges: List<Int>,
    val maxRate: Int,
    val starSizeDp: Int,
    val spaceDp: Int,
)
