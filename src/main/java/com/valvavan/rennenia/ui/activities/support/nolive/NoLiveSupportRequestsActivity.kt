/*
 * Shows a list of support requests: onCreate gets NoLiveSupportRequestsViewModel from the
 * application's factory and wires it into the data-bound layout and the RecyclerView. It then
 * observes the view model's visible requests and passes each update to the adapter. Tapping a row
 * hands that row's item back to the view model's openSolvedRequestDetail.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivityNoLiveSupportRequestsBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.support.ItemTicketStatusView
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel
import com.valvavan.shopper.R
import unnamed.viewBindingActivity

class NoLiveSupportRequestsActivity : BaseActivity() {
    private lateinit var viewModel: NoLiveSupportRequestsViewModel
    private val binding by viewBindingActivity<ActivityNoLiveSupportRequestsBinding>(R.layout.activity_no_live_support_requests)
    /**
     * Created lazily, on first access when onCreate sets the adapter, which is after viewModel is
     * assigned; the row action reads viewModel only when a row is tapped.
     */
    private val ticketAdapter by lazy {
        GenericAdapter { parent, _ ->
            ItemTicketStatusView(parent.context).apply {
                setAction { item -> viewModel.openSolvedRequestDetail(item) }
            }
        }
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getVisibleRequests().observe(this) {
            // A null emission is shown as an empty list, and each request is wrapped in
            // GenericItemAbstract.
            ticketAdapter.setItems(it?.map(::GenericItemAbstract) ?: emptyList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(binding.layoutToolbar.toolbar)
        viewModel = ViewModelProvider(
                this,
                ValvavanApplication.getInstance().viewModelFactory)
                .get(NoLiveSupportRequestsViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.recyclerView.adapter = ticketAdapter
        // Must run after viewModel is assigned, because subscribeViewModel reads the lateinit
        // field.
        subscribeViewModel()
    }
}
