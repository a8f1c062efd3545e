package unnamed

import com.evdator.registry.ui.models.SelectionItemModel
import com.evdator.registry.viewModels.RegistryViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The registry's vehicle step (RegistryTransportFragment): the vehicles to choose from and the one chosen.
 */
internal class RegistryTransportViewModel : RegistryViewModel() {

    private val transportList = MutableStateFlow<List<SelectionItemModel>>(emptyList())

    private val selected = MutableStateFlow<SelectionItemModel?>(null)

    fun transports(): StateFlow<List<SelectionItemModel>> = transportList

    fun selectedTransport(): StateFlow<SelectionItemModel?> = selected

    fun selectTransport(transport: SelectionItemModel) {
        selected.value = transport
    }

    /**
     * Whether the step already holds its answer.
     */
    fun isNextEnabled(): Boolean = selected.value != null

    fun enterEditMode() {
        lockEditMode()
    }

    fun onNextClick() {
        onContinue()
    }
}
