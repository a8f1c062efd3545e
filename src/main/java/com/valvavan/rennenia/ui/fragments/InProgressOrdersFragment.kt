/*
 * Shows in-progress orders as a tabbed list whose rows come from the view model. onCreateView
 * inflates the binding, then wires the view model, the status tabs and the RecyclerView, in that
 * order, because the tabs need the view model. onOrdersChanged rebuilds the tabs and the rows and
 * toggles the empty view. The chosen tab is kept in a field and passed to the adapter. Order rows
 * share one CompositeDisposable, which is cleared on pause.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.orders.ItemNewGeneralOrder
import com.valvavan.rennenia.ui.views.OrdersStatusTabLayout
import com.valvavan.rennenia.viewModels.order.InProgressOrdersViewModel
import com.valvavan.shopper.R
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseOrdersFragment
import unnamed.CounterItemView
import unnamed.FragmentInProgressOrderBinding
import unnamed.OrdersAdapter
import unnamed.TopSpacingItemDecoration
import unnamed.ValueLiveData

class InProgressOrdersFragment : BaseOrdersFragment(), OrdersStatusTabLayout.OnItemSelectedListener {

    private lateinit var binding: FragmentInProgressOrderBinding
    private lateinit var viewModel: InProgressOrdersViewModel
    private var selectedTabPosition = 0

    private val disposables = CompositeDisposable()
    val loadingState = ValueLiveData<Boolean>()

    /**
     * The adapter passes in its view type as i; each order row reports clicks to the view model
     * and registers its subscriptions in the shared disposables.
     */
    private fun createItemView(fragment: InProgressOrdersFragment, parent: ViewGroup, i: Int): GenericItemView<*> {
        // view type 1001 is shown as a counter item, every other type as an order
        return if (i == 1001) {
            CounterItemView(parent.context)
        } else {
            ItemNewGeneralOrder(parent.context, fragment.disposables) { orderViewObject ->
                fragment.viewModel.onOrderClick(orderViewObject)
            }
        }
    }

    /**
     * Lazy, so it is built on first use inside onCreateView, and the same adapter is reused if the
     * view is recreated.
     */
    private val shopperOrdersAdapter: OrdersAdapter by lazy {
        OrdersAdapter { parent, i ->
            createItemView(this, parent, i)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(InProgressOrdersViewModel::class.java)
            .apply {
                // Observers are bound to viewLifecycleOwner, so they stop when the view is
                // destroyed and are not duplicated on recreation.
                startActivityLiveData.observe(viewLifecycleOwner, this@InProgressOrdersFragment::startActivity)
                fragmentLiveData.observe(viewLifecycleOwner, this@InProgressOrdersFragment::showDialog)
                // Each snackbar message is shown on the current root view, which is why binding
                // must exist first.
                snackBarMessageLiveData.observe(viewLifecycleOwner) { it.create(binding.root) }
            }
    }

    private fun setupRecyclerView(view: RecyclerView) {
        // Adds the spacing decoration only once, so repeated calls on the same view do not stack
        // extra top spacing.
        if (view.itemDecorationCount == 0) {
            view.addItemDecoration(
                TopSpacingItemDecoration(
                    shopperOrdersAdapter,
                    requireContext()
                )
            )
        }
        view.adapter = shopperOrdersAdapter
    }

    private fun setupTabs() {
        binding.tabLayout.apply {
            // Starts from an empty IncomingOrders so the tabs exist before data arrives;
            // onOrdersChanged replaces them.
            setTabs(viewModel.buildStatusFilters(IncomingOrders()))
            setOnTabListener(this@InProgressOrdersFragment)
            // Restores the last tab the user picked, which the field keeps across view recreation.
            selectTabPosition(selectedTabPosition)
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun getInitialTabIndex(): Int = 0

    override fun onOrdersChanged(incomingOrders: IncomingOrders) {
        binding.tabLayout.apply {
            setTabs(viewModel.buildStatusFilters(incomingOrders))
        }
        showLoading(false)
        // The old rows are removed before the new active orders are set, so no rows are left over.
        shopperOrdersAdapter.clearAll()
        // True when there are no orders, false otherwise.
        loadingState.value = incomingOrders.isEmpty()
        shopperOrdersAdapter.setItems(viewModel.toOrderItems(incomingOrders.activeOrders))
        binding.viewNoOrders.visibility = if (incomingOrders.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getContainer(): Int = R.id.main_container


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflater = LayoutInflater.from(context)
        // No parent and attachToRoot false; the fragment returns the root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_in_progress_order, null, false
        )
        initViewModel()
        setupTabs()
        setupRecyclerView(binding.recyclerViewOrders)
        // Hidden until the first onOrdersChanged decides whether the list is empty.
        binding.viewNoOrders.visibility = View.GONE
        return binding.root
    }

    override fun onItemSelected(position: Int) {
        selectedTabPosition = position
        shopperOrdersAdapter.setSelectedTabPosition(position)
    }

    override fun onPause() {
        // clear disposes the row subscriptions but keeps the container usable for rows bound after
        // resume.
        disposables.clear()
        super.onPause()
    }
}
