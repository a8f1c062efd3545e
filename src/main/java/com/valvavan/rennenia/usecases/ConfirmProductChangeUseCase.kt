/*
 * Confirms a change to one product of an order through the product manager and reports any failure
 * as a service error on the calling view model.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ViewModelEventHandler

class ConfirmProductChangeUseCase(
    private val productManager: ProductManager
) : ViewModelEventHandler() {

    override fun handleEvent(viewModel: AndroidViewModel, orderId: String, productId: String, changeType: String) {

        // The success handler is empty, so only a failure gives visible feedback.
        viewModel.subscriptions.add(
            viewModel.baseSubscriptionsSingle(
                productManager.confirmChange(orderId, productId, changeType)
            ).subscribe({

            }, { error ->
                viewModel.showServiceError(error)
            })
        )
    }
}
