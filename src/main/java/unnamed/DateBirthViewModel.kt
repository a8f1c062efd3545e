package unnamed

import com.evdator.registry.network.models.PersonalInformationRegistry
import com.evdator.registry.ui.models.KeyItemSummary
import com.evdator.registry.viewModels.RegistryViewModel

/**
 * The registry's birth date step (RegistryDateBirthFragment): keeps the date the candidate submitted, which the
 * screen shows again when it comes back.
 */
internal class DateBirthViewModel(repository: RegistryRepository) : RegistryViewModel(repository) {

    var savedBirthDate: String? = null
        private set

    fun setSummaryKey(key: KeyItemSummary) {
        setKeyItem(key)
    }

    fun enableEditMode() {
        lockEditMode()
    }

    fun submitBirthDate(date: String) {
        savedBirthDate = date
        onContinue()
    }

    override fun answer(step: KeyItemSummary?) = PersonalInformationRegistry(birthDate = savedBirthDate)
}
