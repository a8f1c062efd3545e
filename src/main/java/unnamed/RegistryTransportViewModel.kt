/*
 * Drives the registry's vehicle step. On creation it marks the step as TRANSPORT and fetches the
 * city's vehicles and the candidate together, turning each vehicle into a SelectionItemModel with
 * the candidate's transportation type. It publishes that list through transports(). The UI calls
 * selectTransport, and answer sends the selected item's key.
 */
package unnamed

import com.evdator.registry.network.models.PersonalInformationRegistry
import com.evdator.registry.ui.models.KeyItemSummary
import com.evdator.registry.ui.models.SelectionItemModel
import com.evdator.registry.viewModels.RegistryViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The registry's vehicle step (RegistryTransportFragment): the vehicles to choose from (those of the candidate's
 * city, the candidate's own selected) and the one chosen.
 */
internal class RegistryTransportViewModel(repository: RegistryRepository) : RegistryViewModel(repository) {

    /**
     * Stays empty until both requests succeed; on a failure it stays empty and showServiceError
     * runs.
     */
    private val transportList = MutableStateFlow<List<SelectionItemModel>>(emptyList())

    private val selected = MutableStateFlow<SelectionItemModel?>(null)

    init {
        setKeyItem(KeyItemSummary.TRANSPORT)
        // zipWith waits for both responses, so the list is emitted once with the candidate's
        // transportation type applied to every item.
        subscriptions.add(repository.transports().zipWith(repository.candidate()) { transports, candidate ->
            transports.map { SelectionItemModel(it, candidate.transportationType) }
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ transportList.value = it }, ::showServiceError))
    }

    /**
     * The step argument is ignored; with nothing selected, transportationType is sent as null.
     */
    override fun answer(step: KeyItemSummary?) = PersonalInformationRegistry(transportationType = selected.value?.key)

    fun transports(): StateFlow<List<SelectionItemModel>> = transportList

    fun selectedTransport(): StateFlow<SelectionItemModel?> = selected

    fun selectTransport(transport: SelectionItemModel) {
        selected.value = transport
    }

    /**
     * Whether the step already holds its answer.
     */
    fun isNextEnabled(): Boolean = selected.value != null

    /**
     * Delegates to lockEditMode and adds no behavior of its own.
     */
    fun enterEditMode() {
        lockEditMode()
    }

    /**
     * Delegates to onContinue without checking isNextEnabled itself.
     */
    fun onNextClick() {
        onContinue()
    }
}
