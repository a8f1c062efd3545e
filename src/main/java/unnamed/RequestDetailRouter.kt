package unnamed

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.ui.fragments.support.nolive.ReplyTicketFragment
import com.valvavan.rennenia.ui.fragments.support.nolive.TicketHistoryFragment
import com.valvavan.rennenia.ui.genericModel.RequestSupport

/**
 * Opens the detail of a no-live support request: an open one can be replied to, a solved one only
 * shows its history. Both fragments read the request from "ticket_selected" and go on the back
 * stack.
 */
object RequestDetailRouter {

    fun toOpenDetail(requestSupport: RequestSupport): AddFragmentModel =
        AddFragmentModel(ReplyTicketFragment::class.java, mapOf("ticket_selected" to requestSupport))

    fun toSolvedDetail(requestSupport: RequestSupport): AddFragmentModel =
        AddFragmentModel(TicketHistoryFragment::class.java, mapOf("ticket_selected" to requestSupport))
}
