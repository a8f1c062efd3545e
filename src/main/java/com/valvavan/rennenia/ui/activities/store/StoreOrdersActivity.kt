/*
 * Shows a store's orders in a two-tab list ("to do" and "in progress") driven by
 * StoreOrdersViewModel, with RequestRTViewModel results passed back into it. onCreate must create
 * the view models before building views and subscribing, because the adapter's view factory and
 * the refresh listener call into viewModel. Each storeOrders emission clears the adapter, rebuilds
 * rows newest-first for the selected tab and renames the tabs with the view model's counts. Row
 * actions go to the view model; when an order is taken or removed, the activity finds the selected
 * row through the view model, changes the adapter in place and, on removal, reloads.
 */
package com.valvavan.rennenia.ui.activities.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.component.TabLayout
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.databinding.ActivityStoreOrdersBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import unnamed.StoreOrdersModelView
import com.valvavan.rennenia.ui.itemsView.store.ItemStoreOrdersInProgressView
import com.valvavan.rennenia.ui.itemsView.store.ItemStoreOrdersToDoView
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel
import com.valvavan.rennenia.viewModels.store.StoreOrdersViewModel
import com.valvavan.shopper.R
import unnamed.DateUtils
import unnamed.OrdersCategoryAdapter
import unnamed.PlaceholderItemView
import unnamed.viewBindingActivity

class StoreOrdersActivity : BaseActivity(), TabLayout.OnItemSelectedListener {

    private val binding: ActivityStoreOrdersBinding by viewBindingActivity(R.layout.activity_store_orders)

    private lateinit var viewModel: StoreOrdersViewModel

    private lateinit var requestRTViewModel: RequestRTViewModel

    /**
     * Both tabs start with a count of zero; tags 0 and 1 match the positions renamed in
     * updateTabTitles. It is lazy because getString cannot run during construction, before the
     * activity has its resources.
     */
    private val tabs: ArrayList<TabLayout.TabItem> by lazy {
        arrayListOf(
            TabLayout.TabItem(tag = 0, text = getString(R.string.store_orders_to_do_quantity, 0)),
            TabLayout.TabItem(tag = 1, text = getString(R.string.store_orders_in_process_quantity, 0))
        )
    }

    /**
     * The adapter is built at construction, but this factory only runs when the RecyclerView
     * creates rows, after onCreate has set viewModel. Each item's view type picks the row view,
     * and any other type gets a placeholder.
     */
    private val adapterStore = OrdersCategoryAdapter(this) { parent, viewType ->
        val context = parent.context
        when(viewType) {
            ORDER_TO_DO_ITEM_TYPE -> ItemStoreOrdersToDoView(context, this::removeOrderItem).apply {
                setOnClickListener(viewModel::takeOrder)
                setOnDetailListener(viewModel::navigateToOrderDetail)
            }
            // isRequestRtEnabled and the store id are read once, when the row view is created, not
            // on every bind.
            ORDER_IN_PROGRESS_ITEM_TYPE -> ItemStoreOrdersInProgressView(context, viewModel.isRequestRtEnabled(), viewModel.getStoreId(), this::removeOrderItem).apply {
                setOnPassOrderToCourierListener(viewModel::deliverToCourier)
                setOnRequestOrderListener(viewModel::requestStorekeeper)
                setSeeDetailListener(viewModel::handleDetailClicked)
            }
            else -> PlaceholderItemView(context)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModels()
        initViews()
        subscribeViewModel()
    }

    private fun initViews() {
        val toolbar = binding.layoutToolbar.toolbar
        initToolbar(toolbar)
        binding.tabLayout.addTabItem(tabs)
        adapterStore.isCategory = true
        binding.recycler.adapter = adapterStore
        // The spinner is stopped again through the showLoading override.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadOrders() }
        binding.tabLayout.setOnTabListener(this)
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())
            .get(StoreOrdersViewModel::class.java)
        requestRTViewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())
            .get(RequestRTViewModel::class.java)
        // A lifecycle owner is needed for the layout's LiveData bindings to update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    private fun subscribeViewModel() {

        subscribeViewModel(viewModel, binding.root)

        viewModel.storeOrders.observe(this, Observer(::updateStoreOrdersList))

        // Each typeData value is handed straight to the orders view model to confirm the
        // storekeeper request.
        requestRTViewModel.typeData.observe(this, Observer(viewModel::confirmRequestStorekeeper))

        viewModel.orderTaken.observe(this, Observer {
           markSelectedOrder()
        })
    }

    private fun updateStoreOrdersList(data: List<StoreOrdersModelView>) {
        // Clearing first means the list shows only the latest emission.
        adapterStore.clearAll()
        setItems(data)
        updateTabTitles()
    }

    private fun setItems(data: List<StoreOrdersModelView>) {
        // The full list goes to whichever builder matches the selected tab; for example, with tab
        // 1 selected, every order becomes an in-progress row. Sorting by placeDate descending puts
        // the newest orders first.
        adapterStore.setItems(if (binding.tabLayout.selectedTabPosition == 0) {
            buildToDoItems(data.sortedByDescending { temp -> temp.placeDate })
        } else {
            buildInProgressItems(data.sortedByDescending { temp -> temp.placeDate })
        })
    }

    private fun buildToDoItems(data: List<StoreOrdersModelView>): List<GenericItem<*>> {

        val orders = mutableListOf<GenericItem<*>>()

        data.forEach {
            // placeAtDay is parsed as yyyy-MM-dd and reformatted with the header pattern from
            // resources, using the device's first configured locale.
            val orderDate: String =
                DateUtils.parseDateToStringWithFormat(
                    DateUtils.parseDate(it.placeAtDay, "yyyy-MM-dd"),
                    getString(R.string.store_orders_date_header_format),
                    ConfigurationCompat.getLocales(resources.configuration)[0]
                )

            orders.add(
                GenericCategoryItemAbstract(
                    it,
                    orderDate,
                    ORDER_TO_DO_ITEM_TYPE
                )
            )
        }


        return orders
    }

    private fun buildInProgressItems(data: List<StoreOrdersModelView>): List<GenericItem<*>> {
        val orders = mutableListOf<GenericItem<*>>()
        data.forEach {

            // The shopper id is compared with the store id as a string; a match gets the
            // in-progress header, and any other value gets the store header.
            val headerText = if(it.shopperId == viewModel.getStoreId().toString()){
                getString(R.string.store_orders_in_progress_header)
            }else{
                getString(R.string.store_orders_in_progress_store_header)
            }
            orders.add(
                GenericCategoryItemAbstract(
                    it,
                    headerText,
                    ORDER_IN_PROGRESS_ITEM_TYPE
                )
            )
        }

        return orders
    }

    /**
     * This only tells the view model; the rows are rebuilt when storeOrders emits again.
     */
    override fun onItemSelected(position: Int) {
        viewModel.selectTab(position)
    }

    /**
     * The base activity's loading signal drives the swipe-refresh spinner.
     */
    override fun showLoading(show: Boolean) {
        setRefreshing(show)
    }

    fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    private fun updateTabTitles() {
        // The counts come from the view model, not from the adapter's size.
        binding.tabLayout.renameTitleTab(0, getString(R.string.store_orders_to_do_quantity, viewModel.toDoCount))
        binding.tabLayout.renameTitleTab(1, getString(R.string.store_orders_in_process_quantity, viewModel.inProgressCount))
    }

    /**
     * Row views call this through their callback, and the view model picks the row from the
     * adapter's items; if it returns null, nothing happens. Otherwise, the empty state, the tab
     * titles and a fresh load follow the removal.
     */
    private fun removeOrderItem() {
        viewModel.findSelectedItem(adapterStore.items)?.also { item ->
            // Removing while the list is laying out is deferred to the next frame
            if (binding.recycler.isComputingLayout) binding.recycler.post {
                adapterStore.remove(item)
                binding.textViewEmptyState.visibility = if (adapterStore.items.isEmpty()) View.VISIBLE else View.GONE
            }
            else adapterStore.remove(item)
            binding.textViewEmptyState.visibility = if (adapterStore.items.isEmpty()) View.VISIBLE else View.GONE
            updateTabTitles()
            viewModel.loadOrders()
        }
    }

    private fun markSelectedOrder() {
        viewModel.findSelectedItem(adapterStore.items)?.also { item ->
            (item.data as StoreOrdersModelView).orderSuccess = true
            adapterStore.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 1001 triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001 || requestCode == 1001) {
                viewModel.loadOrders()
            }
        }

    }

}

/**
 * These view-type ids are attached to each item by the builders and matched in the adapter's view
 * factory.
 */
private const val ORDER_TO_DO_ITEM_TYPE = 23
private const val ORDER_IN_PROGRESS_ITEM_TYPE = 24
