/*
 * Builds a horizontal row of start labels, maxRate tappable stars and end labels from the
 * RatingConfig given to setup. Each star's listener keeps its own 1-based rate; while taps are
 * enabled it repaints through showRate, then reports that rate to the callback.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of stars between two sets of labels. Tapping the n-th star shows n stars as active and
 * reports n; once disabled, taps do nothing.
 */
class RatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val stars = mutableListOf<ImageView>()
    /**
     * Null until setup, and showRate returns early while it is.
     */
    private var config: RatingConfig? = null
    private var tapsEnabled = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Clears the old children and stars first, so calling setup again rebuilds the row rather than
     * appending a second one.
     */
    fun setup(config: RatingConfig, callback: (Int) -> Unit) {
        this.config = config
        removeAllViews()
        stars.clear()
        config.leftBadges.forEach { addView(createBadge(it)) }
        val size = dp(config.starSizeDp)
        for (rate in 1..config.maxRate) {
            val star = ImageView(context).apply {
                // Half the spacing on each side, so neighbouring stars sit a full spacing apart.
                layoutParams = LayoutParams(size, size).apply { marginStart = dp(config.spaceDp) / 2; marginEnd = dp(config.spaceDp) / 2 }
                setOnClickListener {
                    if (tapsEnabled) {
                        showRate(rate)
                        callback(rate)
                    }
                }
            }
            stars.add(star)
            addView(star)
        }
        config.rightBadges.forEach { addView(createBadge(it)) }
        showRate(config.selectedRate)
    }

    fun setIsEnabled(enabled: Boolean) {
        tapsEnabled = enabled
    }

    /**
     * Stars below index rate are active: rate 3 of 5 lights indexes 0 to 2, and rate 0 lights
     * none.
     */
    private fun showRate(rate: Int) {
        val current = config ?: return
        stars.forEachIndexed { index, star ->
            star.setImageResource(if (index < rate) current.activeRes else current.inactiveRes)
        }
    }

    private fun createBadge(textRes: Int) = TextView(context).apply { setText(textRes) }

    /**
     * 10 dp at density 2.75 is 27.5 px, which toInt truncates to 27.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
