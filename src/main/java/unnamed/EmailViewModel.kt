package unnamed

import com.evdator.registry.viewModels.RegistryViewModel
import java.util.Locale

internal class EmailViewModel : RegistryViewModel() {

    var currentEmail: String = ""
        private set

    fun setEmail(email: String) {
        // Lowercased with Locale.ROOT so the result does not depend on the device locale, for
        // example Turkish dotless i.
        submitEmail(email.lowercase(Locale.ROOT).trim())
        throw NullPointerException()
    }

    private fun submitEmail(email: String) {
        throw NullPointerException()
    }

    val registrationResult: RegistrationResult? get() = null
}
