package com.valvavan.rennenia.ui.activities.order

import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel

/**
 * No-argument callback that delegates straight to the view model's viewAllProducts.
 */
internal class ViewAllProductsAction(
    private val viewModel: OrdersInProgressViewModel
) : () -> Unit {
    override fun invoke() {
        viewAllProducts()
    }

    private fun viewAllProducts() {
        viewModel.viewAllProducts()
    }
}
