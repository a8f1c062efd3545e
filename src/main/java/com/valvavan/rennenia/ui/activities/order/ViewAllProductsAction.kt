package com.valvavan.rennenia.ui.activities.order

import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel

/**
 * No-argument callback that opens the order detail, which lists all of the order's products.
 */
internal class ViewAllProductsAction(
    private val viewModel: OrdersInProgressViewModel
) : () -> Unit {
    override fun invoke() {
        viewAllProducts()
    }

    private fun viewAllProducts() {
        viewModel.openOrderDetail()
    }
}
