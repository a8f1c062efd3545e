/*
 * Forwards each collected Boolean to the fragment's showCodeError, which switches the pin error
 * state and its label.
 */
package com.evdator.registry.ui.fragments.verification

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorPinCollector(
    private val fragment: RegistrySmsCodeFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.showCodeError(value)
    }
}
