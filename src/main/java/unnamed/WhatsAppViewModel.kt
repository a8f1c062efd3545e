package unnamed

import com.evdator.registry.network.models.VerificationPhoneBody
import com.evdator.registry.ui.models.TelephoneData
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The WhatsApp variant of the code screen's view model (RegistryWhatsAppCodeFragment): the telephone a code goes
 * to, the token of the last request, and whether the last code entered was refused.
 */
internal class WhatsAppViewModel(
    private val repository: WhatsAppCodeRepository,
    private val registry: RegistryRepository,
) : RegistryViewModel() {

    private val telephone = MutableStateFlow(TelephoneData(""))
    private val token = MutableStateFlow("")
    private val codeError = MutableStateFlow(false)

    fun telephoneFlow(): StateFlow<TelephoneData> = telephone

    fun errorFlow(): StateFlow<Boolean> = codeError

    /**
     * A new telephone is emitted to the screen, which then requests a code for it.
     */
    fun setTelephone(phone: String) {
        telephone.value = TelephoneData(phone)
    }

    fun resendCode() {
        subscriptions.add(repository.requestWhatsAppCode(telephone.value.telephone)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ response -> token.value = response.token.orEmpty() }, ::showServiceError))
    }

    /**
     * A refused code shows the error; an accepted one moves the flow on, as the SMS screen does.
     */
    fun submitCode(code: String) {
        subscriptions.add(repository.verifyWhatsAppCode(telephone.value.telephone, code)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnTerminate { emitUiState(UiModel.RefreshView) }
            .subscribe({ result ->
                codeError.value = !result.success
                if (result.success) {
                    // The verified telephone's token goes with the registration (the summary's Continue).
                    registry.verifiedTelephone = VerificationPhoneBody(telephone.value.telephone, token.value, "whatsapp")
                    emitUiState(UiModel.StartFlowRegistry(com.evdator.registry.R.id.action_code_to_pre))
                }
            }, ::showServiceError))
    }

    override fun restoreInstanceState(instanceState: Map<String, Any>) {
        (instanceState[KEY_INSTANCE_TOKEN] as String?)?.let { token.value = it }
        (instanceState[KEY_INSTANCE_TELEPHONE] as String?)?.let { telephone.value = TelephoneData(it) }
    }

    override fun saveInstanceState(): MutableMap<String, Any?> {
        return super.saveInstanceState().also {
            it[KEY_INSTANCE_TOKEN] = token.value
            it[KEY_INSTANCE_TELEPHONE] = telephone.value.telephone
        }
    }

    private companion object {
        const val KEY_INSTANCE_TOKEN = "KEY_INSTANCE_TOKEN"
        const val KEY_INSTANCE_TELEPHONE = "KEY_INSTANCE_TELEPHONE"
    }
}
