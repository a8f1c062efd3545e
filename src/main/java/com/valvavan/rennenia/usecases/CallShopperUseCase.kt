/*
 * Requests a call for an order with the fixed arguments "storekeeper" and "personal_shopper", then
 * dials the phoneCall number in the reply. The loading indicator is shown on subscribe and hidden
 * in doFinally, so it clears after both success and error. ErrorMapper.handleError chooses between
 * a retry dialog and showServiceError.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.resolver.requestCallBackDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.dialPhoneNumber
import unnamed.ErrorMapper
import unnamed.OrderRepository

class CallShopperUseCase(
    private val orderApi: OrderRepository
) {

    fun callShopper(
        viewModel: AndroidViewModel,
        orderId: String
    ) {
        viewModel.subscriptions.add(
            orderApi
                .requestCall(orderId, "storekeeper", "personal_shopper")
                .doOnSubscribe {
                    viewModel.showLoading()
                }
                .doFinally {
                    viewModel.hideLoading()
                }
                .subscribe({
                    dialPhoneNumber(it.phoneCall)
                }, { throwable ->
                    ErrorMapper.handleError(
                        exception = throwable,
                        isNotReachable = {
                            // Offer a dialog that retries the call request
                            viewModel.fragment.postValue(requestCallBackDialog {
                                // Each retry re-runs the whole method and adds a new subscription.
                                callShopper(viewModel, orderId)
                            })
                        },
                        isUnknownProcessing = { viewModel.showServiceError(throwable) }
                    )
                })
        )
    }
}
