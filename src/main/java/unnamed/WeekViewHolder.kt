/*
 * Holds one week row of a calendar RecyclerView, with an optional header and footer view around
 * the day cells. bind stores the week, binds the header, passes the week's days to weekHolder and
 * then binds the footer. bindDay refreshes a single day without rebinding the rest of the row.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.core.WeekDay

class WeekViewHolder(
    rootLayout: ViewGroup,
    private val headerView: View?,
    private val footerView: View?,
    private val weekHolder: WeekHolder<WeekDay>,
    private val weekHeaderBinder: WeekBinder<ViewWrapper>?,
    private val weekFooterBinder: WeekBinder<ViewWrapper>?
) : RecyclerView.ViewHolder(rootLayout) {

    /**
     * Set on each bind, so reading it before the first bind throws.
     */
    lateinit var week: Week
    private var headerBinding: ViewWrapper? = null
    private var footerBinding: ViewWrapper? = null

    fun bind(week: Week) {
        this.week = week
        // The header and footer containers are made once from their views; a view without its
        // binder fails.
        headerView?.let { view ->
            val header = headerBinding ?: weekHeaderBinder!!.toContainer(view).also { headerBinding = it }
            weekHeaderBinder?.bind(header, week)
        }
        weekHolder.bind(week.days)
        footerView?.let { view ->
            val footer = footerBinding ?: weekFooterBinder!!.toContainer(view).also { footerBinding = it }
            weekFooterBinder?.bind(footer, week)
        }
    }

    /**
     * Updates only the day cell; the header, footer and week field keep their last bound state.
     */
    fun bindDay(day: WeekDay) {
        weekHolder.bindDay(day)
    }
}
