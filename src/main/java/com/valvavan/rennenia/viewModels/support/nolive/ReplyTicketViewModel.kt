/*
 * Holds a support ticket and the user's comment, and sends the comment as a reply to that ticket.
 * setTicket must come first so sendComment has a ticket id. A successful reply closes the view.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.viewModels.AndroidViewModel

import unnamed.HelpCenterApi

class ReplyTicketViewModel(
    private val helpCenterApi: HelpCenterApi
): AndroidViewModel() {

    private val ticketData = MutableLiveData<RequestSupport>()
    val commentData = MutableLiveData<String>()

    fun setTicket(ticket: RequestSupport) {
        // postValue sets the value only once the main thread handles it, so sendComment may not
        // see the ticket immediately.
        ticketData.postValue(ticket)
    }

    val ticketLiveData: LiveData<RequestSupport>
        get() = ticketData

    /**
     * Does nothing unless both the ticket id and the comment are non-null. Loading shows while the
     * reply is in flight, and errors go to showServiceError.
     */
    fun sendComment() {
        val (ticket, comment) = Pair(ticketData.value?.id, commentData.value)

        ticket?.let {t ->
            comment?.let { c ->
                subscriptions.add(
                    helpCenterApi.replyTicket(t, c)
                        .doOnSubscribe {showLoading()}.doFinally{hideLoading()}
                        .subscribe({closeView()}, {showServiceError(it)})
                )
            }
        }
    }
}
