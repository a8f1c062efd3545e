package unnamed

import com.valvavan.shopper.R

/**
 * View and constraint-set ids the views look up.
 */
object Ids {
    /** The order swipe button's end state (layout/order_swipe_button, xml/order_swipe_button_scene). */
    @JvmField val swipeEnd = R.id.swipe_end

    // A tab of the troubleshooting tab layout (layout/tab_bar_item).
    @JvmField val tabBarItemTitle = R.id.tab_bar_item_title
    @JvmField val tabBarItemIcon = R.id.tab_bar_item_icon
    @JvmField val tabBarItemBadge = R.id.tab_bar_item_badge
    @JvmField val tabBarItemIndicator = R.id.tab_bar_item_indicator
}
