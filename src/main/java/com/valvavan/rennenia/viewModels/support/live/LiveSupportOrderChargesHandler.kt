/*
 * When it receives an order, has the view model load the storekeeper earnings for that order.
 */
package com.valvavan.rennenia.viewModels.support.live

import com.valvavan.rennenia.network.models.orders.Order

private class LiveSupportOrderChargesHandler(private val viewModel: LiveSupportViewModel) :
    (Order) -> Unit {
    override fun invoke(order: Order) {
        viewModel.loadStorekeeperEarnings(order)
    }
}
