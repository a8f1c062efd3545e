package unnamed

import com.evdator.registry.ui.fragments.RegisterLauncherFragmentDirections
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import java.util.Locale

internal class EmailViewModel(private val repository: RegistryRepository) : RegistryViewModel() {

    var currentEmail: String = ""
        private set

    fun setEmail(email: String) {
        // Lowercased with Locale.ROOT so the result does not depend on the device locale, for
        // example Turkish dotless i.
        submitEmail(email.lowercase(Locale.ROOT).trim())
    }

    /**
     * The backend takes the email for the registration in course (or refuses it: shown as an error); then the
     * candidate's pin (password) follows, as from the launcher.
     */
    private fun submitEmail(email: String) {
        currentEmail = email
        subscriptions.add(repository.submitEmail(email)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                emitUiState(UiModel.StartDestination(RegisterLauncherFragmentDirections.actionGoToPin()))
            }, ::showServiceError))
    }

    val registrationResult: RegistrationResult? get() = null
}
