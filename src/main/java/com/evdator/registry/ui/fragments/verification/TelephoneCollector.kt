/*
 * Each collected phone value makes the fragment's view model resend the code; the value's contents
 * are not read.
 */
package com.evdator.registry.ui.fragments.verification

import com.evdator.registry.ui.models.TelephoneData
import kotlinx.coroutines.flow.FlowCollector

internal class TelephoneCollector(
    private val fragment: RegistrySmsCodeFragment
) : FlowCollector<TelephoneData> {
    override suspend fun emit(value: TelephoneData) {
        fragment.viewModel.resendCode()
    }
}
