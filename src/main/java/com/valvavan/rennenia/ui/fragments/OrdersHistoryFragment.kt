/*
 * Shows one status-filtered history of orders as a paged list. After the view is inflated,
 * onViewCreated sets up the RecyclerView, obtains the view model and passes it a status string
 * derived from the fragment argument, then observes the view model's LiveData. Each emitted order
 * list is wrapped and handed to the adapter. Scrolling near the end asks the view model for the
 * next page, and tapping a row asks it to open that order's detail.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.ItemOrderHistoryView
import com.valvavan.rennenia.viewModels.profile.OrdersHistoryViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.OrdersHistoryBinding
import unnamed.SpacingItemDecoration

class OrdersHistoryFragment : BaseFragment(), ItemOrderHistoryView.OrderClickListener {
    private lateinit var binding: OrdersHistoryBinding
    private lateinit var viewModel: OrdersHistoryViewModel
    /**
     * Built on first access in setupRecyclerView; every row view receives this fragment as its
     * OrderClickListener, which routes taps to onOrderClick.
     */
    private val adapter by lazy {
        GenericAdapter { parent, _ ->
            ItemOrderHistoryView(parent.context, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the binding root is not attached to the parent here.
        binding = OrdersHistoryBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        viewModel =
            ViewModelProvider(
                this,
                ValvavanApplication.appComponent.viewModelFactory()
            ).get(OrdersHistoryViewModel::class.java)

        // Must run after viewModel is assigned, because getOrdersStatus calls
        // viewModel.showsFinishedOrders().
        viewModel.setOrderStatus(getOrdersStatus())
        subscribeEvents()
    }

    // Maps the "type_orders" argument to the status requested from the view model.
    private fun getOrdersStatus(): String {
        // A missing key yields 0, but missing arguments yield null. Null is not 0, so it takes the
        // second choice in either branch, as does any nonzero value.
        val arg = arguments?.getInt("type_orders", 0)
        return if (viewModel.showsFinishedOrders()) {
            if (arg == 0) "finished" else "canceled"
        } else {
            if (arg == 0) "canceled" else "reallocated"
        }
    }

    private fun subscribeEvents() {
        with(viewModel) {
            ordersLiveData.observe(
                viewLifecycleOwner,
                ::loadOrders
            )
            loadingLiveData.observe(
                viewLifecycleOwner,
                ::showLoading
            )
            startActivityLiveData.observe(viewLifecycleOwner, ::startActivity)
            // Each snackbar message is built against the binding root, so it appears over this
            // fragment's view.
            snackBarMessageLiveData.observe(viewLifecycleOwner) {
                it.create(binding.root)
            }
        }
    }

    private fun loadOrders(orders: List<Order>) {
        // Each Order becomes its own GenericItemAbstract, so n orders give n adapter items.
        adapter.addItems(orders.map { GenericItemAbstract<Order>(it) })
    }

    private fun setupScrollListener(recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkLoadMore(layoutManager)
                }
            }
        )
    }

    // Requests the next page once the end of the list is reached.
    private fun checkLoadMore(layoutManager: LinearLayoutManager) {
        val totalCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount

        val canLoadMore = !viewModel.isLoadingPage()

        // Loads only when no page is in flight, more pages remain and the last visible row reaches
        // the end. For example, 20 items with the first visible row at 12 and 8 rows visible gives
        // 12 + 8 >= 20, so the next page is requested. A first visible position of -1, as in an
        // empty list, and fewer than 20 items both block the request.
        if (canLoadMore and !viewModel.isLastPage() && (visibleItemCount + firstVisibleItem >= totalCount) && firstVisibleItem >= 0
            &&
            totalCount >= 20
        ) {
            viewModel.loadNextPage()
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerViewOrders) {
            val mLayoutManager = LinearLayoutManager(this@OrdersHistoryFragment.context)
            layoutManager = mLayoutManager
            adapter = this@OrdersHistoryFragment.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    this@OrdersHistoryFragment.resources.getDimensionPixelSize(
                        R.dimen.spacing_xxsmall
                    )
                )
            )
            // The listener shares the same LinearLayoutManager that was set on the list, so its
            // positions and counts match what is on screen.
            setupScrollListener(this, mLayoutManager)
        }
    }

    override fun onOrderClick(order: Order) {
        viewModel.openOrderDetail(order)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): OrdersHistoryFragment {
            return OrdersHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("type_orders", type)
                }
            }
        }
    }
}
