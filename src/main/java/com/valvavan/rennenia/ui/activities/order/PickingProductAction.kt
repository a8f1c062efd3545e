package com.valvavan.rennenia.ui.activities.order

import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel
import unnamed.PickingProductEvent

/**
 * Product row event listener; every PickingProductEvent goes to the view model unfiltered.
 */
internal class PickingProductAction(
    private val viewModel: OrdersInProgressViewModel
) : (PickingProductEvent) -> Unit {
    override fun invoke(action: PickingProductEvent) {
        onPickingProductEvent(action)
    }

    private fun onPickingProductEvent(action: PickingProductEvent) {
        viewModel.onPickingProductEvent(action)
    }
}
