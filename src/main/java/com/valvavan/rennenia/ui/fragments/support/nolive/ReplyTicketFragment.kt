/*
 * Shows a reply screen for the support request passed under the "ticket_selected" argument. A
 * fragment-scoped ReplyTicketViewModel holds that request and is bound to the layout. When its
 * finish event fires, the fragment pushes a Unit into the event source of the activity-scoped
 * requests view model and then closes. The view models are created in onViewCreated before the
 * finish event is observed, and that order must be kept.
 */
package com.valvavan.rennenia.ui.fragments.support.nolive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentReplyTicketBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel
import com.valvavan.rennenia.viewModels.support.nolive.ReplyTicketViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.viewBindingFragment

class ReplyTicketFragment : BaseFragment() {
    /**
     * The binding comes from the viewBindingFragment delegate for fragment_reply_ticket, so
     * onCreateView inflates nothing itself.
     */
    private val binding by viewBindingFragment<FragmentReplyTicketBinding>(
        R.layout.fragment_reply_ticket
    )

    private var ticket: RequestSupport? = null
    private lateinit var viewModel: ReplyTicketViewModel
    private lateinit var requestsViewModel: NoLiveSupportRequestsViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { ticket = it.getParcelable("ticket_selected") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModels()
        subscribeToFinish()
    }


    private fun setupViewModels() {
        // Returns before either view model is created when no ticket argument was passed.
        val selected = ticket ?: return

        // Uses the activity scope so that finishReply signals the same requests view model
        // instance other screens of this activity hold.
        requestsViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.getInstance().viewModelFactory)
                .get(NoLiveSupportRequestsViewModel::class.java)

        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
                .get(ReplyTicketViewModel::class.java)

        viewModel.setTicket(selected)
        binding.viewModel = viewModel
        // The view lifecycle owner lets the layout's LiveData bindings stop updating when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun subscribeToFinish() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.finishActivityLiveData.observe(viewLifecycleOwner, {
            finishReply()
        })
    }

    private fun finishReply() {
        // Sets the value before calling close, so observers of the shared event source get the
        // notice as this screen finishes.
        requestsViewModel.getUnitEventSource().setValue(Unit)
        close()
    }
}
