/*
 * String callback that selects an order in the view model by id; empty or unknown ids reach
 * selectOrder unchanged, with no checks here.
 */
package com.valvavan.rennenia.ui.activities.order

import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel

internal class OrderSetCurrentOrderAction(
    private val viewModel: OrdersInProgressViewModel
) : (String) -> Unit {
    override fun invoke(currentOrderId: String) {
        setCurrentOrder(currentOrderId)
    }

    private fun setCurrentOrder(currentOrderId: String) {
        viewModel.selectOrder(currentOrderId)
    }
}
