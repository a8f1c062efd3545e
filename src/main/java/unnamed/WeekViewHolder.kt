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
    weekHeaderBinder: WeekBinder<ViewWrapper>?,
    weekFooterBinder: WeekBinder<ViewWrapper>?
) : RecyclerView.ViewHolder(rootLayout) {

    /**
     * Set on every bind; reading it before the first bind throws.
     */
    lateinit var week: Week
    private var headerBinding: ViewWrapper? = null
    private var footerBinding: ViewWrapper? = null

    fun bind(week: Week) {
        this.week = week
        // Fails when a header or footer view is set without its container.
        if (headerView != null && headerBinding == null) {
            throw NullPointerException()
        }
        // Days are bound between the two checks, so a footer failure comes after the days are
        // bound.
        weekHolder.bind(week.days)
        if (footerView != null && footerBinding == null) {
            throw NullPointerException()
        }
    }

    fun bindDay(day: WeekDay) {
        // Rebinds one day without touching the header or footer.
        weekHolder.bindDay(day)
    }
}
