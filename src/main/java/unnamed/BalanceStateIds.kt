package unnamed

import com.valvavan.shopper.R

/**
 * Drawables of the balance widget: its background for each debt state, and its two progress bars.
 */
object BalanceStateIds {
    @JvmField val statusOverCashLimit = R.drawable.component_background_red
    @JvmField val statusOverNoOrdersLimit = R.drawable.background_border_orange_radius_fivedp
    @JvmField val statusWithinLimits = R.drawable.component_background_green
    @JvmField val extraCreditsProgressDrawable = R.drawable.balance_progress_extra_credits
    @JvmField val ordersProgressDrawable = R.drawable.balance_progress_orders
}
