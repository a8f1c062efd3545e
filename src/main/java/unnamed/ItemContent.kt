package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Holds the item view, its optional header and footer views and its week holders.
 */
data class ItemContent<Day>(
    val itemView: ViewGroup,
    val headerView: View?,
    val footerView: View?,
    val weekHolders: List<WeekHolder<Day>>,
)
