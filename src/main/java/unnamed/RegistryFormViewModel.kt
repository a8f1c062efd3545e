package unnamed

import com.evdator.registry.network.models.PreCreatedStateInformationResponse
import com.evdator.registry.ui.models.CandidateModel
import com.evdator.registry.ui.models.ReferredData
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel

/**
 * The candidate's summary (RegistryCandidateSummaryFragment): the data the registration holds, loaded when the
 * summary opens (the screen is then refreshed), and which rows show: those a precreated candidate's state
 * information asks for (show_first_name, show_birth_date, show_gender), all for a candidate in process.
 */
internal class RegistryFormViewModel(private val repository: RegistryRepository) : RegistryViewModel() {

    private var information: PreCreatedStateInformationResponse? = null
    private var data: CandidateModel? = null

    init {
        subscriptions.add(repository.startInProcess().zipWith(repository.candidate()) { state, candidate ->
            information = state.preCreatedStateInformation
            CandidateModel(candidate)
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                data = it
                emitUiState(UiModel.RefreshView)
            }, ::showServiceError))
    }

    /** Whether the gender row shows. */
    val isLoading: Boolean get() = information?.showGender ?: true

    /** Whether the birth date row shows. */
    val isValid: Boolean get() = information?.showBirthDate ?: true

    /** No referral is held until one is sent. */
    val referredData: ReferredData get() = ReferredData(false)

    /** Null until loaded. */
    val candidate: CandidateModel? get() = data

    /** Whether the name rows show. */
    val isSubmitEnabled: Boolean get() = information?.let { it.showFirstName || it.showLastName } ?: true

    // Nothing in the code gives the summary what the registration's submit carries (the password, the SMS
    // verification's token): it stays as the first commit left it.
    fun submit(): Unit = throw NullPointerException()
}
