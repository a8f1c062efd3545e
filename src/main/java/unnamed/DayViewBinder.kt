/*
 * Inflates one day cell into a row and binds calendar days to it, remembering the last bound day.
 * createView must run before bindDay, because bindDay reads the lateinit dayView; the view
 * container is built on the first bind and reused by later binds. rebindIfSame refreshes the cell
 * only while it still shows the given day.
 */
package unnamed

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.kizitonwose.calendar.view.DaySize

class DayViewBinder<Day>(
    private val config: DayConfig<Day>
) {
    private lateinit var dayView: View
    private lateinit var viewContainer: ViewWrapper
    private var boundDay: Day? = null

    fun createView(parent: LinearLayout): View {
        dayView = ViewUtils.inflate(parent, config.dayViewRes)
        val params = dayView.layoutParams.toLinearLayoutParams().apply {
            // Weight 1 gives every day cell in the LinearLayout row an equal share of the row's
            // spare width.
            weight = 1f
            when (config.daySize) {
                DaySize.Square -> {
                    width = MATCH_PARENT
                    height = MATCH_PARENT
                }

                DaySize.Rectangle -> {
                    width = MATCH_PARENT
                    height = MATCH_PARENT
                }

                // Only the width changes here; the height stays as the inflated layout set it.
                DaySize.SeventhWidth -> {
                    width = MATCH_PARENT
                }

                else -> { /* Do nothing */
                }
            }
        }
        dayView.layoutParams = params
        return dayView
    }

    fun bindDay(currentDay: Day) {
        boundDay = currentDay

        if (!::viewContainer.isInitialized) {
            viewContainer = config.binder.toContainer(dayView)
        }
        // Tag the view with an id derived from the day's date.
        val dayTag = DateUtils.toDayId(currentDay.toLocalDate())
        if (dayView.tag != dayTag) {
            dayView.tag = dayTag
        }
        config.binder.bind(viewContainer, currentDay)
    }

    fun rebindIfSame(day: Day): Boolean {
        return if (day == boundDay) {
            bindDay(day)
            true
        } else {
            false
        }
    }
}
