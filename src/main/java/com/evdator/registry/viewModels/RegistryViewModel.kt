package com.evdator.registry.viewModels

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.evdator.registry.R
import com.evdator.registry.network.models.PersonalInformationRegistry
import com.evdator.registry.ui.models.KeyItemSummary
import com.evdator.registry.ui.models.SelectionItemModel
import com.evdator.registry.ui.models.UiModel
import com.valvavan.base.viewmodels.GeneralViewModel
import io.reactivex.Completable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AppSchedulers
import unnamed.RegistryRepository

/** [repository] sends the personal-data steps' answers (the step screens' view models have it). */
open class RegistryViewModel(private val repository: RegistryRepository? = null): GeneralViewModel() {

    /**
     * Requests run on io() and their results come back on main().
     */
    protected val schedulers = AppSchedulers

    val uiState: SharedFlow<UiModel>
        get() = mutableUiState

    /**
     * With no replay, a state emitted while no collector is active is dropped.
     */
    private val mutableUiState = MutableSharedFlow<UiModel>()

    fun emitUiState(state: UiModel) {
        // Launching lets non-suspending callers emit.
        viewModelScope.launch {
            mutableUiState.emit(state)
        }
    }

    // region The candidate's answers, shared by the step screens that take this view model from their activity
    // (name, gender, city, referral).

    /** The step the current screen fills in. */
    private var keyItem: KeyItemSummary? = null

    /** Set when a single answer is edited (EditFieldRecordActivity): continuing then closes the screen. */
    private var editLocked = false

    private var firstName: String? = null
    private var lastName: String? = null
    private var gender: String? = null

    private val mutableCities = MutableStateFlow<List<SelectionItemModel>>(emptyList())
    val cities: StateFlow<List<SelectionItemModel>>
        get() = mutableCities

    private val mutableSelectedCity = MutableStateFlow<SelectionItemModel?>(null)
    val selectedCity: StateFlow<SelectionItemModel?>
        get() = mutableSelectedCity

    private val mutableHasReferred = MutableStateFlow(false)
    val hasReferred: StateFlow<Boolean>
        get() = mutableHasReferred

    private val mutableIdReferred = MutableStateFlow<String?>(null)
    val idReferred: StateFlow<String?>
        get() = mutableIdReferred

    fun setKeyItem(key: KeyItemSummary) {
        keyItem = key
    }

    fun lockEditMode() {
        editLocked = true
    }

    /**
     * Whether the current step already holds its answer.
     */
    fun isCompleted(): Boolean = when (keyItem) {
        KeyItemSummary.NAME, KeyItemSummary.LASTNAME -> !firstName.isNullOrBlank() && !lastName.isNullOrBlank()
        KeyItemSummary.GENDER -> gender != null
        KeyItemSummary.CITY -> mutableSelectedCity.value != null
        KeyItemSummary.REFERRED -> getReferenceNameForCurrentPage()
        else -> false
    }

    /**
     * Sends the current step's answer. An edited answer closes its screen with success; in the flow the
     * candidate's state moves to the next step, which then opens.
     */
    fun onContinue() {
        val repository = repository ?: return emitUiState(if (editLocked) UiModel.OnCloseActivity else UiModel.RefreshView)
        val step = keyItem.takeIf { it != KeyItemSummary.LASTNAME } ?: KeyItemSummary.NAME
        val next = STEPS.getOrNull(STEPS.indexOf(step) + 1)?.let(STATES::get) ?: STATE_END
        val answer = answer(step)
        val referral = if (step == KeyItemSummary.REFERRED && !mutableIdReferred.value.isNullOrBlank()) {
            repository.submitReferred(mutableIdReferred.value?.toLongOrNull() ?: 0)
        } else Completable.complete()
        val move = if (editLocked && answer == PersonalInformationRegistry()) Completable.complete()
        else repository.submitPersonalInformation(answer.copy(state = if (editLocked) null else next))
        subscriptions.add(referral.andThen(move)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                emitUiState(if (editLocked) UiModel.OnCloseActivity
                else UiModel.StartDestination(ActionOnlyNavDirections(R.id.action_go_to_next)))
            }, ::showServiceError))
    }

    /** What the step sends of the candidate's personal information. */
    protected open fun answer(step: KeyItemSummary?): PersonalInformationRegistry = when (step) {
        KeyItemSummary.NAME -> PersonalInformationRegistry(name = firstName, lastName = lastName)
        KeyItemSummary.GENDER -> PersonalInformationRegistry(gender = gender)
        KeyItemSummary.CITY -> PersonalInformationRegistry(city = mutableSelectedCity.value?.name)
        else -> PersonalInformationRegistry()
    }

    fun setGender(gender: String) {
        this.gender = gender
    }

    fun getGender(): String? = gender

    fun submitName(name: String, lastName: String) {
        firstName = name
        this.lastName = lastName
        onContinue()
    }

    fun getFirstName(): String? = firstName

    fun getLastName(): String? = lastName

    /**
     * The cities to choose from, by the device's location; the candidate's city (else the nearest) is selected.
     */
    fun searchCities(lat: Double?, lng: Double?) {
        val repository = repository ?: return
        setKeyItem(KeyItemSummary.CITY)
        subscriptions.add(repository.searchCities(lat, lng).zipWith(repository.candidate()) { cities, candidate ->
            cities.map { SelectionItemModel(it, candidate.cityDeliveryBoy) }
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ mutableCities.value = it }, ::showServiceError))
    }

    fun setCitySelected(city: SelectionItemModel) {
        mutableSelectedCity.value = city
    }

    /**
     * Shows the selected city in the list: it alone is marked selected.
     */
    fun showNewCity() {
        val city = mutableSelectedCity.value ?: return
        mutableCities.value = mutableCities.value.map { it.copy(selected = it.id == city.id && it.name == city.name) }
    }

    /**
     * Whether the referral step holds its answer: no referral, or a referral with its id.
     */
    fun getReferenceNameForCurrentPage(): Boolean =
        !mutableHasReferred.value || !mutableIdReferred.value.isNullOrBlank()

    /** The candidate says they were referred: the id input is shown. */
    fun referredInput() {
        mutableHasReferred.value = true
    }

    fun updateIdReferred(id: String) {
        mutableIdReferred.value = id
    }

    fun updateNotReferred() {
        mutableHasReferred.value = false
        mutableIdReferred.value = null
    }

    fun updateReferred() {
        setKeyItem(KeyItemSummary.REFERRED)
        onContinue()
    }
    // endregion

    private companion object {
        /** The personal-data steps in their order (action_go_to_next of each in the step graph). */
        val STEPS = listOf(KeyItemSummary.NAME, KeyItemSummary.GENDER, KeyItemSummary.BIRTHDATE,
            KeyItemSummary.CITY, KeyItemSummary.TRANSPORT, KeyItemSummary.REFERRED)

        /** The candidate's state while a step is the one to answer (RegistryFlowViewModel resumes there). */
        val STATES = mapOf(KeyItemSummary.NAME to "NAME", KeyItemSummary.GENDER to "GENDER",
            KeyItemSummary.BIRTHDATE to "BIRTH_DATE", KeyItemSummary.CITY to "CITY",
            KeyItemSummary.TRANSPORT to "TRANSPORT", KeyItemSummary.REFERRED to "REFERRED")

        /** Every step answered: the candidate's summary. */
        const val STATE_END = "PERSONAL_INFORMATION"
    }
}
