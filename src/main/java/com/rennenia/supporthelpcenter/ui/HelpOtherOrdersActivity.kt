/*
 * Shows a paginated list of the user's other orders and opens a support chat for a tapped order.
 * The ViewModel's state LiveData drives the screen: Orders replaces the adapter contents, Loading
 * toggles the loader and the loading flag, Error shows a generic message, and PageLoaded records
 * an item count at which paging stops. The layout manager is created in onCreate before the first
 * page request. A new scroll listener is added on every resume and removed on every pause, and it
 * reads the loading flag and pendingPage kept here.
 */
package com.rennenia.supporthelpcenter.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.ui.ValvavanBaseActivity
import com.rennenia.supportchat.ui.chat.SupportChatActivity
import com.rennenia.supporthelpcenter.R
import com.rennenia.supporthelpcenter.viewmodels.HelpOtherOrdersViewModel
import com.rennenia.supporthelpcenter.viewmodels.HelpOtherOrdersViewModel.HelpOtherOrdersUiState
import javax.inject.Inject
import unnamed.ActivityHelpOtherOrdersBinding
import unnamed.HelpCenterHelper
import unnamed.HelpCenterOrder
import unnamed.OrderListAdapter
import unnamed.PaginationScrollListener
import unnamed.ViewModelFactory

internal class HelpOtherOrdersActivity : ValvavanBaseActivity(), OrderListAdapter.OrderClickListener {

    /**
     * Must be set before viewModel is first read, which happens when onCreate subscribes to state.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: HelpOtherOrdersViewModel by viewModels { viewModelFactory }
    private val ordersAdapter = OrderListAdapter(this)
    private lateinit var ordersLayoutManager: RecyclerView.LayoutManager
    private lateinit var paginationScrollListener: PaginationScrollListener
    /**
     * Mirrors the last Loading state; the pagination listener reports it through isLoading.
     */
    private var loading = false
    /**
     * Holds 0 unless the last loaded page reported nextPage == 0; compared against
     * ordersLayoutManager.itemCount before asking for more.
     */
    private var pendingPage: Int = 0

    private val binding by lazy { ActivityHelpOtherOrdersBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        HelpCenterHelper.startHelpCenter(this, this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
        binding.inboxButton.setOnClickListener(::openInbox)
        viewModel.state.observe(this) { state ->
            when (state) {
                is HelpOtherOrdersUiState.Orders -> {
                    // Replaces the adapter's whole list with the orders carried by the state.
                    ordersAdapter.setOrders(state.orders as MutableList<HelpCenterOrder>)
                }
                is HelpOtherOrdersUiState.Loading -> {
                    loading = state.show
                    binding.helpOtherOrdersLoader.visibility = if (state.show) View.VISIBLE else View.GONE
                }
                is HelpOtherOrdersUiState.Error -> showLoadError()
                is HelpOtherOrdersUiState.PageLoaded -> {
                    // Example: nextPage 0 with totalRecentOrders 25 gives pendingPage 25, so
                    // loadMore stops once the list holds 25 items; any other nextPage resets it to
                    // 0.
                    pendingPage = state.totalRecentOrders.takeIf { state.nextPage == 0 } ?: 0
                }
            }
        }

        // The list and its layout manager must exist before onResume passes ordersLayoutManager to
        // registerPagination.
        setupOrdersList()
        viewModel.loadNextPage()
    }

    override fun onResume() {
        super.onResume()
        // Each resume builds a new listener and onPause removes it, so one listener is attached
        // while the activity is in the foreground.
        registerPagination()
    }

    override fun onPause() {
        super.onPause()
        unregisterPagination()
    }

    override fun onOrderSelected(order: HelpCenterOrder) {
        startActivity(
            SupportChatActivity.createIntent(
                this,
                source = "hc_rt_order",
                orderId = order.id,
                storeName = order.title,
                orderState = order.getDescription(binding.root.context),
                chatType = "support_non_live_chats/support_storekeeper"
            )
        )
    }

    private fun setupOrdersList() {
        // Starts the adapter on an empty list so the first Orders state fills it.
        ordersAdapter.setOrders(arrayListOf())
        binding.ordersList.apply {
            ordersLayoutManager = LinearLayoutManager(this@HelpOtherOrdersActivity)
            layoutManager = ordersLayoutManager
            adapter = ordersAdapter
        }
    }

    private fun registerPagination() {
        val listener = HelpOtherOrdersPaginationListener(ordersLayoutManager)
        binding.ordersList.addOnScrollListener(listener)
        // Kept so unregisterPagination removes this exact instance; it is always set by the time
        // onPause runs, because onResume comes first.
        paginationScrollListener = listener
    }

    private fun unregisterPagination() {
        binding.ordersList.removeOnScrollListener(paginationScrollListener)
    }

    private fun showLoadError() {
        showError(binding.root, getString(R.string.generic_error))
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun openInbox(view: View) {
        startActivity(InboxActivity.createIntent(this))
    }

    /**
     * The cast needs a LinearLayoutManager, which setupOrdersList supplies.
     */
    inner class HelpOtherOrdersPaginationListener(
        layoutManager: RecyclerView.LayoutManager
    ) : PaginationScrollListener(layoutManager as LinearLayoutManager) {

        override fun isLoading(): Boolean {
            return loading
        }

        override fun loadMore() {
            // More is loaded only when the list cannot scroll further down and pendingPage differs
            // from itemCount.
            if (!binding.ordersList.canScrollVertically(1) && pendingPage != ordersLayoutManager.itemCount) {
                viewModel.loadNextPage()
            }
        }
    }
}
