/*
 * Loads a support ticket's message history and exposes it to a screen as LiveData. selectTicket
 * stores the chosen ticket and, if it has an id, calls getComments. getComments fetches the
 * ticket, records whether it is still open, and turns each message into a CommentWithUser. Each
 * CommentWithUser carries the sender's display name and the selected ticket's subject, order id
 * and creation date. Failures are passed through ErrorMapper to showErrorText, and the
 * subscription is kept in subscriptions.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.helpCenter.MessageContract
import com.valvavan.rennenia.network.models.helpCenter.MessagesSupport
import com.valvavan.rennenia.network.models.helpCenter.RequestSupportDoc
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.CommentWithUser
import unnamed.ErrorMapper
import unnamed.HelpCenterApi
import unnamed.ResourceProvider

class TicketHistoryViewModel(
    private val profileManager : ProfileManager,
    private val resourceProvider: ResourceProvider,
    private val helpCenterApi: HelpCenterApi
) : AndroidViewModel() {

    private val ticket : MutableLiveData<RequestSupport> = MutableLiveData()
    private val comments : MutableLiveData<List<CommentWithUser>> = MutableLiveData()
    // Holds true while the ticket status is not "closed"
    private val isClosed : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Agent messages get the support label from resources, and every other message gets the
     * current profile's name.
     */
    private fun ticketOwnerName(messageContract: MessageContract): String {
        return if (messageContract.isAgent()) {
            resourceProvider.getString(R.string.copy_support)
        } else {
            profileManager.profileName
        }
    }

    /**
     * Ticket fields are read from the ticket stored at mapping time, so each one is an empty
     * string if getComments runs before any ticket is selected.
     */
    private fun toEnrichedComment(it: MessageContract) = CommentWithUser(
        comment = it,
        name = ticketOwnerName(it),
        ticketTitle = ticket.value?.subject ?: "",
        orderId = ticket.value?.orderId ?: "",
        createdAt = ticket.value?.createdAt ?: ""
    )

    fun getComments(ticketId: String) {
        subscriptions.add(
            baseSubscriptionsObservable(helpCenterApi.getTicket(ticketId))
                .doOnNext {
                    // A null status makes equals return false, so the stored value becomes true.
                    isClosed.value = !it?.status.equals("closed", ignoreCase = true)
                }
                .map {
                    it.messages.map { comment ->
                        toEnrichedComment(comment)
                    }
                }
                .subscribe(
                    { comments.value = it },
                    { e -> showErrorText(ErrorMapper.map(e)) })
        )
    }

    /**
     * The ticket must be stored before fetching so toEnrichedComment can copy its fields; a ticket
     * with a null id is stored but nothing is fetched.
     */
    fun selectTicket(ticket: RequestSupport) {
        this.ticket.value = ticket
        ticket.id?.let {
            getComments(it)
        }
    }


    fun ticket() : LiveData<RequestSupport> {
        return ticket
    }

    fun comments() : LiveData<List<CommentWithUser>> {
        return comments
    }

    fun isClosed() : LiveData<Boolean> {
        return isClosed
    }

}
