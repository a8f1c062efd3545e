package com.evdator.registry.viewModels

import androidx.lifecycle.viewModelScope
import com.evdator.registry.ui.models.KeyItemSummary
import com.evdator.registry.ui.models.SelectionItemModel
import com.evdator.registry.ui.models.UiModel
import com.valvavan.base.viewmodels.GeneralViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AppSchedulers

open class RegistryViewModel: GeneralViewModel() {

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
     * An edited answer closes its screen with success; in the flow the screen is refreshed.
     */
    fun onContinue() {
        emitUiState(if (editLocked) UiModel.OnCloseActivity else UiModel.RefreshView)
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
        onContinue()
    }
    // endregion
}
