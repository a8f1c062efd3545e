package com.evdator.registry.viewModels

import androidx.lifecycle.viewModelScope
import com.evdator.registry.ui.models.UiModel
import com.valvavan.base.viewmodels.GeneralViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

open class RegistryViewModel: GeneralViewModel() {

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
}
