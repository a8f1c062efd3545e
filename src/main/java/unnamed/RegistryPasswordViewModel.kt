package unnamed

import com.evdator.registry.R
import com.evdator.registry.ui.models.LoginData
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import androidx.navigation.ActionOnlyNavDirections

/**
 * Extends RegistryViewModel and adds only submitPassword.
 */
internal class RegistryPasswordViewModel(private val repository: RegistryRepository) : RegistryViewModel() {
    /**
     * The password joins the email of the candidate's login, which the registration sends; the flow goes on to
     * the telephone, as the registration in course does after its email.
     */
    fun submitPassword(password: String) {
        repository.login = LoginData(repository.login?.email.orEmpty(), password)
        emitUiState(UiModel.StartDestination(ActionOnlyNavDirections(R.id.action_go_to_phone)))
    }
}
