/*
 * Fetches the reasons list for a named flow from the product manager and hands it to onReasons; a
 * failure is shown as a service error on the view model and onReasons is not called.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.viewModels.AndroidViewModel

open class GetReasonsByFlowUseCase(
    private val productManager: ProductManager
) {

    open fun fetchReasons(
        viewModel: AndroidViewModel,
        flow: String,
        onReasons: (reasons: List<ReasonResponse>) -> Unit
    ) {
        viewModel.subscriptions.add(
            viewModel.baseSubscriptionsSingle(
                productManager.getReasons(flow)
            ).subscribe({
                onReasons.invoke(it)
            }, {
                viewModel.showServiceError(it)
            })
        )
    }
}
