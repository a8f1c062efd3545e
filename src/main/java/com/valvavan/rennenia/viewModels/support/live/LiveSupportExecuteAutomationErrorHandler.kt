/*
 * Hands any failure from running an automation action to the view model's showServiceError.
 */
package com.valvavan.rennenia.viewModels.support.live

private class LiveSupportExecuteAutomationErrorHandler(private val viewModel: LiveSupportViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.showServiceError(e)
    }
}
