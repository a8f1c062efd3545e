/*
 * Forwards each newly added help-center ticket to the view model's handleTicketAdded, acting as a
 * plain function value.
 */
package com.valvavan.rennenia.viewModels.support.live

import com.valvavan.rennenia.network.models.helpCenter.HelpCenterTicket

private class LiveSupportAddedTicketListener(private val viewModel: LiveSupportViewModel) :
    (HelpCenterTicket) -> Unit {
    override fun invoke(ticket: HelpCenterTicket) {
        viewModel.handleTicketAdded(ticket)
    }
}
