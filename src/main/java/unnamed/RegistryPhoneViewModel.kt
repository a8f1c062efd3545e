package unnamed

import com.evdator.registry.network.models.FormPhoneModel
import com.evdator.registry.ui.fragments.RegisterLauncherFragmentDirections
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.ui.models.PhoneIndicator
import com.evdator.registry.viewModels.RegistryViewModel

internal class RegistryPhoneViewModel(
    private val repository: RegistryRepository,
    private val storage: PreferenceReader,
) : RegistryViewModel() {

    val router: BaseRegistryStepRouter?
        get() = null

    val phoneIndicator: ValueFlow<PhoneIndicator>? = null
    val phoneText: ValueFlow<String>? = null

    /**
     * Storage is read again on every access, so isPhoneLengthValid reads it twice.
     */
    val phoneLengthRules: FormPhoneModel
        get() {
            // The rules stored for the country, as the registry's screens read their data.
            var maxMinLength =
                with(GsonStorageReader) { storage.readJson(
                    "max_and_min_length_for_form_phone",
                    FormPhoneModel::class.java
                ) }
            // Falls back to FormPhoneModel(8, 11) when nothing is stored under this key.
            if (maxMinLength == null) {
                maxMinLength =
                    FormPhoneModel(8, 11)
            }
            return maxMinLength!!
        }

    /**
     * Set when the phone screen edits the number of a registry already filled in (EditFieldRecordActivity): the
     * number then goes to the code validation of the edit instead of the next registry step.
     */
    var isEditRegistryValidation = false
        private set

    fun goToEditRegistryValidation() {
        isEditRegistryValidation = true
    }

    /**
     * The backend takes the telephone for the registration in course (or refuses it: shown as an error); then the
     * code sent to it is asked, as from the launcher.
     */
    fun updatePhone(telephone: String) {
        subscriptions.add(repository.submitPhone(telephone)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                emitUiState(UiModel.StartDestination(RegisterLauncherFragmentDirections.actionGoToCode(telephone)))
            }, ::showServiceError))
    }

    fun isPhoneLengthValid(phone: String): Boolean {
        val minLength = phoneLengthRules.minLength
        val maxLength = phoneLengthRules.maxLength
        // Both bounds are inclusive.
        return phone.length >= minLength &&
                phone.length <= maxLength
    }

}
