/*
 * Forwards each updated help-center ticket to the view model's onTicketUpdated, in the same way as
 * the added-ticket listener.
 */
package com.valvavan.rennenia.viewModels.support.live

import com.valvavan.rennenia.network.models.helpCenter.HelpCenterTicket

private class LiveSupportUpdatedTicketListener(private val viewModel: LiveSupportViewModel) :
    (HelpCenterTicket) -> Unit {
    override fun invoke(ticket: HelpCenterTicket) {
        viewModel.onTicketUpdated(ticket)
    }
}
