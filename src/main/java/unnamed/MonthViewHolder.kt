/*
 * RecyclerView holder for one calendar month. bindMonth records the month, then binds the header,
 * each week row and the footer. bindDay passes a single day to the week rows until one of them
 * accepts it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth

internal class MonthViewHolder(
    rootLayout: ViewGroup,
    private val headerView: View?,
    private val footerView: View?,
    private val weekHolders: List<WeekRowHolder<CalendarDay>>,
    private val monthHeaderBinder: CalendarMonthBinder<DayContainer>?,
    private val monthFooterBinder: CalendarMonthBinder<DayContainer>?
) : RecyclerView.ViewHolder(rootLayout) {
    /**
     * Cached so that toContainer runs at most once per holder, and later binds reuse the same
     * container.
     */
    private var monthHeader: DayContainer? = null
    private var monthFooter: DayContainer? = null

    lateinit var month: CalendarMonth

    fun bindMonth(month: CalendarMonth) {
        this.month = month

        // The header container is made once from the header view; a header view without a header
        // binder is treated as an error.
        headerView?.let { view ->
            val header = monthHeader ?: monthHeaderBinder!!.toContainer(view).also { monthHeader = it }
            monthHeaderBinder?.bind(header, month)
        }
        // Rows beyond the month's number of weeks are bound to an empty list, which clears rows
        // left over from a longer month.
        weekHolders.forEachIndexed { index, container ->
            container.bind(month.weekDays.getOrNull(index) ?: listOf())
        }
        footerView?.let { view ->
            val footer = monthFooter ?: monthFooterBinder!!.toContainer(view).also { monthFooter = it }
            monthFooterBinder?.bind(footer, month)
        }
    }

    fun bindDay(day: CalendarDay) {
        for (weekHolder in weekHolders) {
            // The first week row that reports handling the day ends the search.
            if (weekHolder.reloadDay(day)) break
        }
    }
}
