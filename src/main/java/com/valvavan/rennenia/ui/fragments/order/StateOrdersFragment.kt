/*
 * Shows a list of orders from StateOrdersViewModel in a RecyclerView, with a count above it.
 * onViewCreated first gets the view model, then subscribes to its LiveData, then attaches the
 * adapter. Each row is an OrderStatusView whose callbacks go back to the view model. Navigation
 * events from the view model become fragment additions, dialogs or activity starts.
 */
package com.valvavan.rennenia.ui.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.rennenia.databinding.FragmentStateOrdersBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.StateOrdersViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.OrderStatusView
import unnamed.viewBindingFragment

class StateOrdersFragment : BaseFragment() {

    private val binding by viewBindingFragment<FragmentStateOrdersBinding>(R.layout.fragment_state_orders)

    private lateinit var viewModel: StateOrdersViewModel

    private val ordersAdapter by lazy {
        // The view type is ignored, so every row is an OrderStatusView.
        GenericAdapter { parent, _ -> createOrderItem(parent) }
    }

    /**
     * The method references bind to viewModel when the row is built, so no row may be created
     * before onViewCreated has set it.
     */
    private fun createOrderItem(parent: ViewGroup): GenericItemView<*> =
        OrderStatusView(parent.context, viewModel::openProductsSummary, viewModel::openStateOrder)

    private fun setupRecycler() = with(binding.recyclerView) {
        // Only bottom spacing is set, giving a gap after each row.
        addItemDecoration(
            MarginItemDecoration(
                MarginItemDecoration.SizeDecoration(
                    bottom = resources.getDimensionPixelSize(R.dimen.spacing_medium)
                )
            )
        )
        adapter = ordersAdapter
    }

    private fun subscribeObservers() {
        viewModel.ordersLiveData.observe(viewLifecycleOwner) { orders: List<GenericItemAbstract<*>> ->
            ordersAdapter.setItems(orders)

            // orders.size picks the plural form and is also the format argument, so 3 orders use
            // the plural form filled with 3.
            binding.firstText.text = resources.getQuantityString(
                R.plurals.pending_payment_orders_formatted,
                orders.size,
                orders.size
            )
        }

        // Null values are skipped, so an event that was cleared does not add a fragment.
        viewModel.addFragmentLiveData.observe(viewLifecycleOwner) { model ->
            if (model != null) addFragment(model)
        }
        viewModel.fragmentLiveData.observe(viewLifecycleOwner) { fragment ->
            if (fragment != null) showDialog(fragment)
        }
        viewModel.startActivityLiveData.observe(viewLifecycleOwner, ::startActivity)
    }

    override fun getContainer(): Int = R.id.fragment_home_container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes. This must run before subscribeObservers and setupRecycler, which both read the
        // lateinit viewModel.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[StateOrdersViewModel::class.java]

        subscribeObservers()
        setupRecycler()
    }

}
