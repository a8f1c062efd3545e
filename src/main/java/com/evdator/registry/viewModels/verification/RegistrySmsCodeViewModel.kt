package com.evdator.registry.viewModels.verification

import androidx.lifecycle.viewModelScope
import com.evdator.registry.ui.models.TelephoneData
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.evdator.registry.network.models.VerificationPhoneBody
import unnamed.RegistrationResult
import unnamed.RegistryRepository
import unnamed.SmsCodeRepository
import unnamed.ValueFlow

internal class RegistrySmsCodeViewModel(
    private val repository: SmsCodeRepository,
    private val registry: RegistryRepository,
) : RegistryViewModel() {

    lateinit var smsCodeInput: RegistrationResult
        private set

    private val token = MutableStateFlow("")

    private lateinit var telephone: String
    private val telephoneFlow = MutableStateFlow(TelephoneData(""))
    val telephoneData: ValueFlow<TelephoneData> =
        object : ValueFlow<TelephoneData>, StateFlow<TelephoneData> by telephoneFlow {}

    /**
     * The telephone the code goes to; the screen requests the code for each telephone it is given.
     */
    fun setTelephone(phone: String) {
        telephone = phone
        telephoneFlow.value = TelephoneData(phone)
    }

    /**
     * Requests a new SMS code for the current telephone, as setTelephone does.
     */
    fun resendCode() {
        // The answer's uuid is the token the code is checked against.
        subscriptions.add(repository.requestSMSCode(telephone)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ token.value = it.token }, ::showServiceError))
    }

    /**
     * Token and telephone are applied only when present. fetchSMSCode then uses the restored
     * telephone, or the current one if the key is missing.
     */
    override fun restoreInstanceState(instanceState: Map<String, Any>) {
        (instanceState[KEY_INSTANCE_TOKEN] as String?)?.let {
            this.token.value = it
        }

        (instanceState[KEY_INSTANCE_TELEPHONE] as String?)?.let {
            this.telephone = it
        }

        viewModelScope.launch {
            repository.fetchSMSCode(telephone)
        }
    }

    override fun saveInstanceState(): MutableMap<String, Any?> {
        return super.saveInstanceState().also {
            // Reads both lateinit fields, so saving before token and telephone are set throws.
            it[KEY_INSTANCE_TOKEN] = token.value

            it[KEY_INSTANCE_TELEPHONE] = telephone
        }
    }

    /** Whether the last code entered was refused (the screen shows the pin's error). */
    private val codeError = MutableStateFlow(false)
    val isLoading: SharedFlow<Boolean>
        get() = codeError

    fun submitCode(code: String) {
        // With a blank token the code is not submitted and no UI state is emitted.
        if (token.value.isNotBlank()) {
            // RefreshView follows success or error. StartFlowRegistry follows an accepted code only.
            subscriptions.add(repository.submitSMSCode(
                token.value,
                code,
            )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnTerminate { emitUiState(UiModel.RefreshView) }
                .subscribe({ result ->
                    codeError.value = !result.success
                    // The verified telephone's token goes with the registration (the summary's Continue).
                    if (result.success) registry.verifiedTelephone = VerificationPhoneBody(telephone, token.value, "sms")
                    if (result.success) emitUiState(
                        UiModel.StartFlowRegistry(
                            com.evdator.registry.R.id.action_code_to_pre,
                        )
                    )
                }, ::showServiceError))
        }
    }

    private companion object {
        const val KEY_INSTANCE_TOKEN = "KEY_INSTANCE_TOKEN"
        const val KEY_INSTANCE_TELEPHONE = "KEY_INSTANCE_TELEPHONE"
    }

}
