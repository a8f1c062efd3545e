package com.valvavan.rennenia.ui.activities.order

import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel
import unnamed.ProductAction
import unnamed.ProductClickEvent

/**
 * Product row event listener; every ProductAction goes to the view model unfiltered, as its
 * ProductClickEvent (a deleted product's action shows its info).
 */
internal class PickingProductAction(
    private val viewModel: OrdersInProgressViewModel
) : (ProductAction) -> Unit {
    override fun invoke(action: ProductAction) {
        onPickingProductEvent(action)
    }

    private fun onPickingProductEvent(action: ProductAction) {
        viewModel.onProductClickEvent(when (action) {
            is ProductAction.OpenEditProductPriceDialog -> ProductClickEvent.EditPrice(action.product)
            is ProductAction.DeleteProduct -> ProductClickEvent.ShowInfo(action.product)
            is ProductAction.OpenProductDetail -> ProductClickEvent.Select(action.product)
        })
    }
}
