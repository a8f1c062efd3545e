/*
 * Hands failures from starting the automatic flow to the view model's showServiceError.
 */
package com.valvavan.rennenia.viewModels.support.live

private class LiveSupportStartAutomaticFlowErrorHandler(private val viewModel: LiveSupportViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.showServiceError(e)
    }
}
