package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.IncidentData
import com.valvavan.rennenia.network.models.RequestIncident
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.IncidentRepository
import unnamed.ValueLiveData

/**
 * Lists the incident reasons the shopper can report about an order's courier (RT) and sends the
 * chosen one. Picking a reason only records it; sendIncident reports it and closes the view.
 */
class IncidentsViewModel(
    private val incidentRepository: IncidentRepository,
    orderManager: OrderManager,
    private val profileManager: ProfileManager
) : AndroidViewModel() {

    private val incidentsData = ValueLiveData<List<IncidentData>>()
    val incidents: LiveData<List<IncidentData>>
        get() = incidentsData

    private var orderId = ""
    private var reasonId: Int? = null

    /**
     * Records the order and loads the reasons for the signed-in shopper.
     */
    fun setOrderId(orderId: String) {
        this.orderId = orderId
        fetchIncidents()
    }

    fun setReasonId(reasonId: Int) {
        this.reasonId = reasonId
    }

    private fun fetchIncidents() {
        showLoading()
        subscriptions.add(
            incidentRepository.fetchIncidents(profileManager.profileId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe({ incidentsData.setValue(it.data) }, { showError(it) })
        )
    }

    /**
     * Sends the recorded reason for the order; with no reason picked yet nothing is sent.
     */
    fun sendIncident() {
        val ruleId = reasonId ?: return
        val request = RequestIncident(orderId, profileManager.profileId, ruleId, null)
        showLoading()
        subscriptions.add(
            incidentRepository.sendIncident(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe({ closeView() }, { showError(it) })
        )
    }
}
