/*
 * Observer that passes each changed order to the view model's onOrderChanged and does nothing
 * else.
 */
package com.valvavan.rennenia.viewModels.support.live

import com.valvavan.rennenia.network.models.orders.Order

private class LiveSupportOrderInfoObserver(private val model: LiveSupportViewModel) :
    (Order) -> Unit {

    override fun invoke(order: Order) {

        model.onOrderChanged(order)
    }
}
