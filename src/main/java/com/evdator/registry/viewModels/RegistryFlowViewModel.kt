/*
 * Starts the registration flow and picks the screen it opens on. A precreated registration goes to
 * the end step, and one in progress resumes at the step its server state names. A submitted email
 * or phone leads to PIN or code entry on success. Requests run on io() with results on main(), and
 * errors go to showServiceError. The status is saved with the instance state, so once it is
 * restored startRegistry leaves the flow alone.
 */
package com.evdator.registry.viewModels

import com.evdator.registry.R
import com.evdator.registry.ui.fragments.RegisterLauncherFragmentDirections
import com.evdator.registry.ui.models.UiModel
import unnamed.RegistryRepository

internal class RegistryFlowViewModel(private val repository: RegistryRepository): RegistryViewModel() {

    /**
     * This is null until the flow starts, and any non-null value turns startRegistry into a no-op.
     */
    private var status: RegistryStatus? = null

    fun startRegistry(precreated: Boolean) {
        when {
            // precreated only matters on the first call. For example, startRegistry(true) enters
            // precreated, and a later startRegistry(false) does nothing.
            precreated && status == null -> enterPrecreated()
            status == null -> enterInProcess()
            else -> {/* Do Nothing: Flujo ya inicializado */}
        }
    }

    fun submitEmail(email: String) {
        // doOnTerminate emits RefreshView after both success and error, and navigation happens
        // only on success.
        subscriptions.add(repository.submitEmail(email)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnTerminate { emitUiState(UiModel.RefreshView) }
            .subscribe({
                emitUiState(
                    UiModel.StartDestination(
                        RegisterLauncherFragmentDirections.actionGoToPin()
                    )
                )
            }, ::showServiceError))
    }

    fun submitPhone(phone: String) {
        subscriptions.add(repository.submitPhone(phone)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnTerminate { emitUiState(UiModel.RefreshView) }
            .subscribe({
                // The submitted phone is passed as the code screen's navigation argument.
                emitUiState(
                    UiModel.StartDestination(
                        RegisterLauncherFragmentDirections.actionGoToCode(phone)
                    )
                )
            }, ::showServiceError))
    }

    private fun enterPrecreated() {
        // The status is set before the request, so a repeat call does nothing while it runs, even
        // if the request fails.
        this.status = RegistryStatus.IN_PRECREATED

        subscriptions.add(repository.startPrecreated()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ _ ->
                emitUiState(
                    UiModel.StartDestination(
                        RegisterLauncherFragmentDirections.actionGoToEnd()
                    )
                )
            }, ::showServiceError))
    }

    private fun enterInProcess() {
        this.status = RegistryStatus.IN_PROCESS

        subscriptions.add(repository.startInProcess()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ answer ->
                // The registration in course resumes at the step its state names.
                val step = when (answer.state) {
                    "TELEPHONE" -> R.id.registry_phone_fragment
                    "NAME" -> R.id.registry_name_fragment
                    "GENDER" -> R.id.registry_gender_fragment
                    "BIRTH_DATE" -> R.id.registry_date_birth_fragment
                    "CITY" -> R.id.registry_cities_fragment
                    "TRANSPORT" -> R.id.registry_transport_fragment
                    "REFERRED" -> R.id.registry_referred_fragment
                    "PERSONAL_INFORMATION" -> R.id.registry_end_fragment
                    else -> R.id.registry_email_fragment
                }
                // The value passed is a fragment id, not an action, and any unrecognized state
                // lands on the email fragment.
                emitUiState(UiModel.StartFlowRegistry(step))
            }, ::showServiceError))
    }

    /**
     * Only a saved non-null status is taken; otherwise status keeps its current value.
     */
    override fun restoreInstanceState(instanceState: Map<String, Any>) {
        (instanceState[KEY_STATE_REGISTRY] as RegistryStatus?)?.let {
            this.status = it
        }
    }

    override fun saveInstanceState(): MutableMap<String, Any?> {
        return super.saveInstanceState().also {
            // The status is added to whatever the base class saves.
            it[KEY_STATE_REGISTRY] = status
        }
    }

    private companion object {
        const val KEY_STATE_REGISTRY = "KEY_STATE_REGISTRY"
    }

    enum class RegistryStatus {
        IN_PROCESS, IN_PRECREATED,
    }
}
