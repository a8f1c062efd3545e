/*
 * Hands any typification-validation failure to the view model's showServiceError, unchanged.
 */
package com.valvavan.rennenia.viewModels.support.live

private class LiveSupportValidateTypificationErrorHandler(private val viewModel: LiveSupportViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.showServiceError(e)
    }
}
