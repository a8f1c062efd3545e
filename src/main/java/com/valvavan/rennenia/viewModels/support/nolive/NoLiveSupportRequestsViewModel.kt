/*
 * Loads the user's created tickets once at construction, splits them by status text into open and
 * solved lists, and shows one of them through visibleRequests. The show methods switch both the
 * selected TicketStatus and the visible list, falling back to an empty list before loading ends.
 * The detail methods post routes to addFragment. unitEvent is exposed but never set here.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.NoLiveSupportManager
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import unnamed.BaseAnalyticsViewModel
import unnamed.HelpCenterApi
import unnamed.RequestDetailRouter
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData

class NoLiveSupportRequestsViewModel
internal constructor(
    private val noLiveSupportManager: NoLiveSupportManager,
    private val helpCenterApi: HelpCenterApi,
    valvavanAnalyticsManager: TenderoAnalyticsEvents
) : BaseAnalyticsViewModel(valvavanAnalyticsManager) {

    private val openRequests = ValueLiveData<List<RequestSupport>>()
    private val solvedRequests = ValueLiveData<List<RequestSupport>>()
    // Starts on IN_PROGRESS to match splitRequests, which shows the open list first.
    private val status = ValueLiveData(TicketStatus.IN_PROGRESS)
    private val visibleRequests = ValueLiveData<List<RequestSupport>>()
    private val unitEvent = ValueLiveData<Unit>()

    init {
        // Runs during construction, so the request starts as soon as the view model exists.
        loadTicketsByService()
    }

    private fun loadTicketsByService() {

        val option = noLiveSupportManager.getCreatedTickets().baseSubscriptionsSingle().subscribe(
            { requests ->
                splitRequests(requests)
            },
            { t ->
                showServiceError(t)
            }
        )
        subscriptions.add(option)
    }

    private fun splitRequests(requests: List<RequestSupport>) {
        // Matching ignores case. Statuses other than open, closed or done fall in neither list:
        // for "Open", "pending", "Done", open holds the first and solved the third.
        val open = requests.filter { request -> request.status.equals("open", ignoreCase = true) }
        val solved =
            requests.filter { request -> request.status.equals("closed", ignoreCase = true) || request.status.equals("done", ignoreCase = true) }
        openRequests.value = open
        solvedRequests.value = solved
        // The visible list is reset to open after a load without changing status.
        visibleRequests.value = open
    }

    fun openRequestDetail(requestSupport: RequestSupport) {
        addFragment.postValue(RequestDetailRouter.toOpenDetail(requestSupport))
    }

    fun showOpenRequests() {
        status.postValue(TicketStatus.IN_PROGRESS)
        visibleRequests.postValue(openRequests.value ?: listOf())
    }

    fun showSolvedRequests() {
        status.postValue(TicketStatus.SOLVED)
        visibleRequests.postValue(solvedRequests.value ?: listOf())
    }

    fun openSolvedRequestDetail(requestSupport: RequestSupport) {
        addFragment.postValue(RequestDetailRouter.toSolvedDetail(requestSupport))
    }

    fun getStatus(): LiveData<TicketStatus> {
        return status
    }

    fun getVisibleRequests(): LiveData<List<RequestSupport>> {
        return visibleRequests
    }


    fun getUnitEvent(): LiveData<Unit> {
        return unitEvent
    }

    // These return the mutable ValueLiveData objects, unlike the getters above, which return
    // read-only LiveData.
    fun getUnitEventSource() = unitEvent
    fun getOpenRequests() = openRequests
    fun getSolvedRequests() = solvedRequests
    fun getInProgressStatus() = TicketStatus.IN_PROGRESS
    fun getSolvedStatus() = TicketStatus.SOLVED

    // The two tabs the screen can show; each matches one of the split lists.
    enum class TicketStatus {
        IN_PROGRESS, SOLVED
    }
}
