package com.evdator.registry.viewModels.verification

import androidx.lifecycle.viewModelScope
import com.evdator.registry.ui.models.TelephoneData
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.RegistrationResult
import unnamed.SmsCodeRepository
import unnamed.ValueHolder2

internal class RegistrySmsCodeViewModel : RegistryViewModel() {

    lateinit var smsCodeInput: RegistrationResult
        private set

    private lateinit var token: MutableStateFlow<String>

    private lateinit var repository: SmsCodeRepository
    private lateinit var telephone: String
    lateinit var telephoneData: ValueHolder2<TelephoneData>
        private set

    /**
     * repository must be initialised before this call. The SMS request is added to subscriptions.
     */
    fun setTelephone(phone: String) {
        telephone = phone

        subscriptions.add(repository.requestSMSCode(phone)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe())
    }

    /**
     * Requests a new SMS code for the current telephone, as setTelephone does.
     */
    fun resendCode() {
        subscriptions.add(repository.requestSMSCode(telephone)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe())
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

    lateinit var isLoading: SharedFlow<Boolean>
        private set

    fun submitCode(code: String) {
        // With a blank token the code is not submitted and no UI state is emitted.
        if (token.value.isNotBlank()) {
            // RefreshView follows success or error. StartFlowRegistry follows success only.
            subscriptions.add(repository.submitSMSCode(
                token.value,
                code,
            )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnTerminate { emitUiState(UiModel.RefreshView) }
                .subscribe {
                    emitUiState(
                        UiModel.StartFlowRegistry(
                            com.evdator.registry.R.id.action_code_to_pre,
                        )
                    )
                })
        }
    }

    private companion object {
        const val KEY_INSTANCE_TOKEN = "KEY_INSTANCE_TOKEN"
        const val KEY_INSTANCE_TELEPHONE = "KEY_INSTANCE_TELEPHONE"
    }

}
