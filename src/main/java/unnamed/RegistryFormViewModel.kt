package unnamed

import com.evdator.registry.network.models.CandidateLogin
import com.evdator.registry.network.models.CandidateRegistrationBody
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
        load()
    }

    /** Loads the candidate's data again (after a field was edited); the screen is then refreshed. */
    fun load() {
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

    /** The referral sent in the flow (none until one is sent). */
    val referredData: ReferredData get() = ReferredData(repository.referredId != null, repository.referredId?.toString())

    /** Null until loaded. */
    val candidate: CandidateModel? get() = data

    /** Whether the name rows show. */
    val isSubmitEnabled: Boolean get() = information?.let { it.showFirstName || it.showLastName } ?: true

    /**
     * The candidate's registration: the token of the telephone its code verified, the summary's telephone, country
     * and city, and the login the email and password steps gave. Once registered, the candidate's state information
     * is kept and the registry closes with success; a refusal is shown.
     */
    fun submit() {
        val candidate = data ?: return
        val verified = repository.verifiedTelephone
        val login = repository.login
        val body = CandidateRegistrationBody(
            uuid = verified?.accessToken.orEmpty(),
            provider = verified?.provider.orEmpty(),
            telephone = candidate.telephone,
            country = candidate.country,
            cityName = candidate.city,
            login = CandidateLogin(candidate.applicantUser?.email?.ifEmpty { null } ?: login?.email.orEmpty(), login?.password)
        )
        subscriptions.add(repository.register(body)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                information = it.stateInformation
                emitUiState(UiModel.OnCloseActivity)
            }, ::showServiceError))
    }
}
