/*
 * Hands failures from handling a released order to the view model's showServiceError, unchanged.
 */
package com.valvavan.rennenia.viewModels.support.live

private class LiveSupportHandleReleasedOrderErrorHandler(private val viewModel: LiveSupportViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.showServiceError(e)
    }
}
