package unnamed

import com.valvavan.shopper.R

/**
 * View ids of the troubleshooting earnings card (layout/earnings_status_view): its three tooltip icons.
 */
object IdRes {
    @JvmField val tooltipQuantityOrders = R.id.tooltip_quantity_orders
    @JvmField val tooltipEarningsEarned = R.id.tooltip_earnings_earned
    @JvmField val tooltipEarningsEfficiency = R.id.tooltip_earnings_efficiency
}
