/*
 * Sends any failure from asking for the last typification to the view model's showServiceError.
 */
package com.valvavan.rennenia.viewModels.support.live

private class LiveSupportAskForLastTypificationErrorHandler(private val viewModel: LiveSupportViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.showServiceError(e)
    }
}
