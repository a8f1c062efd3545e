package unnamed

import com.valvavan.shopper.R

/**
 * Drawables of the support chat's upload image widget.
 */
object Drawables {
    @JvmField val placeholder = R.drawable.ic_placeholder
    @JvmField val greenButtonBackground = R.drawable.box_round_borders_green_fill_with_green_8dp
    @JvmField val swipeEnabledBackground = R.drawable.bg_swipe_enabled
    @JvmField val swipeDisabledBackground = R.drawable.bg_swipe_disabled
    // Backgrounds of a registry selection row (ItemSelectedView).
    @JvmField val bg_item_selected = R.drawable.bg_item_selected
    @JvmField val bg_item_unselected = R.drawable.bg_item_unselected

    // The troubleshooting tabs.
    @JvmField val earningsTabIcon = R.drawable.ic_billing
    @JvmField val summaryTabIcon = R.drawable.ic_invoice
}
