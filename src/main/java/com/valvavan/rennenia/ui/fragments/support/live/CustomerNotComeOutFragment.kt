package com.valvavan.rennenia.ui.fragments.support.live

import com.jakewharton.rxbinding2.view.RxView
import com.valvavan.shopper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import unnamed.HelpCenterState

class CustomerNotComeOutFragment : OrderUndeliveredFragment() {

    private var disposeClicks: (() -> Unit)? = null

    override fun onInitialized() { descriptions = viewModel.getCustomerNotComeOutOptions() }

    override fun loadOptions() {
        // Taps are sampled at one-second intervals, so at most one message is sent per second,
        // emitted at the end of each window (on the timer's thread, so handed back to the main one).
        disposeClicks?.invoke()
        val clicks = RxView.clicks(binding.buttonContactClient).throttleLast(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.sendMessage(getString(R.string.support_client_does_not_answer)) }
        disposeClicks = clicks::dispose
    }

    override fun onDestroyView() {
        disposeClicks?.invoke()
        disposeClicks = null
        super.onDestroyView()
    }

    override fun observeViewModel() {
        viewModel.viewEvents.observe(viewLifecycleOwner, ::handleHelpCenterEvents)
    }

    private fun handleHelpCenterEvents(event: HelpCenterState?) {
        event?.let {
            // Only ShowCustomOption is handled here; every other event is ignored.
            when (event) {
                is HelpCenterState.ShowCustomOption -> showResolvedTicket(event.optionData)
                else -> Unit
            }
        }
    }
}
