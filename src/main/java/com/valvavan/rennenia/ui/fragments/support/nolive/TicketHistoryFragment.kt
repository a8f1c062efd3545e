/*
 * Shows a support ticket's comment history as a list. The ticket is read from the arguments in
 * onCreate, then onViewCreated sets up a history view model scoped to this fragment and a requests
 * view model scoped to the activity, and attaches the adapter. Each event from the requests view
 * model reloads the comments for the ticket id. Each emitted list replaces the adapter items, and
 * the first comment gets its own view type.
 */
package com.valvavan.rennenia.ui.fragments.support.nolive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.databinding.FragmentTicketHistoryBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel
import com.valvavan.rennenia.viewModels.support.nolive.TicketHistoryViewModel
import com.valvavan.shopper.R
import kotlin.properties.ReadOnlyProperty
import unnamed.BaseFragment
import unnamed.CommentItemView
import unnamed.CommentWithUser
import unnamed.FirstCommentItemView
import unnamed.viewBindingFragment

/**
 * setAdapterItems assigns these view types and createItemView reads them, so the two must stay in
 * step.
 */
private const val VIEW_TYPE_SUPPORT_FIRST_COMMENT = 1001
private const val VIEW_TYPE_SUPPORT_COMMENT = 1002

/**
 * Muestra la pantalla de Historial del ticket
 */
class TicketHistoryFragment : BaseFragment() {

    private val bindingDelegate: ReadOnlyProperty<TicketHistoryFragment, FragmentTicketHistoryBinding> = viewBindingFragment(R.layout.fragment_ticket_history)
    private val binding by bindingDelegate
    private lateinit var viewModel: TicketHistoryViewModel
    private lateinit var requestsViewModel: NoLiveSupportRequestsViewModel

    /**
     * Stays null when the arguments lack "ticket_selected". Then no ticket is selected or bound
     * and no comments load.
     */
    private var ticket: RequestSupport? = null

    private val adapter by lazy { GenericAdapter { gp, type -> createItemView(gp, type) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, because initViewModels and subscribeViewModel read
        // the ticket.
        ticket = arguments?.getParcelable("ticket_selected")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are lateinit, so they must be initialised before they are subscribed.
        initViewModels()
        subscribeViewModel()

        binding.recyclerView.adapter = adapter
    }

    private fun setAdapterItems(commentList: List<CommentWithUser>) {
        // For example, three comments map to types 1001, 1002, 1002. An empty list clears the
        // adapter.
        adapter.setItems(commentList.mapIndexed { index, comment ->
            GenericItemAbstract(comment, if (index == 0) VIEW_TYPE_SUPPORT_FIRST_COMMENT else VIEW_TYPE_SUPPORT_COMMENT)
        })
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)

        viewModel
            .comments()
            .observe(viewLifecycleOwner, ::setAdapterItems)

        ticket?.id?.also { idSolve ->
            requestsViewModel
                .getUnitEvent()
                .observe(viewLifecycleOwner) {
                    // Fetches again on every unit event, not just the first one.
                    viewModel.getComments(idSolve)
                }
        }
    }

    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> = when (viewType) {
        VIEW_TYPE_SUPPORT_FIRST_COMMENT -> FirstCommentItemView(parent.context)
        VIEW_TYPE_SUPPORT_COMMENT -> CommentItemView(parent.context)

        else -> SimpleVectorCompatTextView(parent.context)
    }

    private fun initViewModels() {
        // The activity scope lets this instance be shared with other fragments of the same
        // activity.
        requestsViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.getInstance().viewModelFactory).get(NoLiveSupportRequestsViewModel::class.java)

        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory).get(TicketHistoryViewModel::class.java).apply {
            ticket?.also { ticket ->
                selectTicket(ticket)
                binding.requestsViewModel = requestsViewModel
                binding.viewModel = this
                binding.lifecycleOwner = viewLifecycleOwner
            }
        }
    }
}
