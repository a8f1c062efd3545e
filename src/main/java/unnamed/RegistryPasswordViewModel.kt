package unnamed

import com.evdator.registry.viewModels.RegistryViewModel

/**
 * Extends RegistryViewModel and adds only submitPassword.
 */
internal class RegistryPasswordViewModel : RegistryViewModel() {
    fun submitPassword(password: String) {
        throw NullPointerException()
    }
}
