/*
 * Shows the customer-did-not-answer variant of the undelivered-order screen. It takes its option
 * descriptions from the view model, sends a fixed support message on each contact tap, and shows a
 * resolved ticket when a ShowCustomHelp event arrives.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.shopper.R
import unnamed.HelpCenterState

class CustomerNotAnswerFragment : OrderUndeliveredFragment() {
    override fun onInitialized() { descriptions = viewModel.getCustomerNotAnswerOptions() }

    override fun loadOptions() {
        binding.buttonContactClient.setSingleClickListener { viewModel.sendMessage(getString(R.string.support_client_does_not_answer)) }
    }

    override fun observeViewModel() {
        viewModel.viewEvents.observe(viewLifecycleOwner, ::handleHelpCenterEvents)
    }

    private fun handleHelpCenterEvents(event: HelpCenterState?) {
        event?.let {
            // Only ShowCustomHelp is acted on; null events and every other state are ignored.
            when (event) {
                is HelpCenterState.ShowCustomHelp -> showResolvedTicket(event.optionData)
                else -> Unit
            }
        }
    }
}
