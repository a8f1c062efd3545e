/*
 * Passes any cancel-order failure unchanged to the view model's showServiceError for display.
 */
package com.valvavan.rennenia.viewModels.support.live

private class LiveSupportCancelOrderErrorHandler(private val viewModel: LiveSupportViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.showServiceError(e)
    }
}
