/*
 * Holds a store's to-do and in-progress order lists for a screen, loaded from
 * ShopperOrderController for the current profile and physical store. Construction runs loadOrders,
 * and each result replaces both lists, re-renders the selected tab and resets the search. Tab
 * changes and the debounced search both publish through renderOrders, which maps orders to
 * StoreOrdersModelView and sets the empty flag. Per-order actions go through the controller or
 * OrderManager as Rx subscriptions kept in subscriptions, with navigation sent through
 * startActivity or fragment and errors through showServiceError.
 */
package com.valvavan.rennenia.viewModels.store

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.ShopperOrderController
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.store.StoreOrdersResponse
import com.valvavan.rennenia.ui.dialogs.RequestRTDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StoreFeatureConditions
import unnamed.StoreOrdersModelView
import unnamed.startOrderInProgress
import unnamed.startDetailStoreOrders
import unnamed.startOrderDetail
import unnamed.startSetPickingTime
import unnamed.startValidateOrderDelivery

class StoreOrdersViewModel(
    private val orderController: ShopperOrderController,
    private val orderManager: OrderManager,
    private val profileViewModel: ShopperProfileViewModel,
    private val storeConditionsManager: StoreFeatureConditions,
    private val profileManager: ProfileManager,
) : AndroidViewModel() {

    private val _storeOrders = MutableLiveData<List<StoreOrdersModelView>>()
    val storeOrders: LiveData<List<StoreOrdersModelView>> = _storeOrders

    private val _empty = MutableLiveData(false)
    val empty: LiveData<Boolean> = _empty

    private val _orderTaken = MutableLiveData<Unit>()
    val orderTaken: LiveData<Unit> = _orderTaken

    private val _searchText = MutableLiveData("")
    val searchText: LiveData<String> = _searchText

    private val _selectedTab = MutableLiveData(0)
    val selectedTab: LiveData<Int> = _selectedTab

    /**
     * Set with postValue in takeOrder, so findSelectedItem can still see the previous order until
     * the main thread handles the post.
     */
    private val selectedOrder = MutableLiveData<StoreOrdersModelView>()

    // Debounced: a new query cancels the pending search and applies after 500 ms
    var searchQuery = ""
        set(value) {
            field = value
            // Cancels every coroutine that is a child of viewModelScope, so an earlier delayed
            // search never runs and only the last query within 500 ms reaches applySearch.
            viewModelScope.coroutineContext.cancelChildren()
            viewModelScope.launch {
                delay(500)
                applySearch()
            }
        }

    /**
     * Read by confirmRequestStorekeeper, so requestStorekeeper or deliverToCourier must set it
     * first; reading it before any assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var currentOrderIdSelected: String

    private var toDoOrders: List<Order> = emptyList()
    private var inProgressOrders: List<Order> = emptyList()
    private var filteredOrders: List<Order> = emptyList()
    val inProgressCount: Int get() = inProgressOrders.size
    val toDoCount: Int get() = toDoOrders.size

    init {
        loadOrders()
    }

    private fun renderOrders(list: List<Order>) {
        _storeOrders.value = list.map { StoreOrdersModelView(it) }
        _empty.value = list.isEmpty()
    }

    private fun setStoreOrdersResult(response: StoreOrdersResponse) {
        toDoOrders = response.toDo
        inProgressOrders = response.inProgress
        // Re-selecting the current tab renders the freshly loaded list for it; the value starts at
        // 0, so it is not null here.
        _selectedTab.value?.let { selectTab(it) }
        // Going through the setter schedules applySearch, which renders the unfiltered tab list
        // again after 500 ms.
        searchQuery = ""
        _searchText.value = searchQuery
    }

    private fun applySearch() {
        if (searchQuery.isNotEmpty()) {
            // Tab 0 means to-do; any other position reads the in-progress list.
            val source = if (_selectedTab.value == 0) toDoOrders else inProgressOrders
            // A digits-only query matches part of the order id, so "12" matches id "4123"; any
            // other query matches the customer's complete name ignoring case. An order with no
            // applicationUser compares against an empty name, so a non-empty query excludes it.
            filteredOrders = if (TextUtils.isDigitsOnly(searchQuery)) {
                source.filter { it.id.contains(searchQuery) }
            } else {
                source.filter {
                    it.applicationUser?.completeName.orEmpty()
                        .contains(searchQuery, ignoreCase = true)
                }
            }
            renderOrders(filteredOrders)
        } else {
            renderOrders(if (_selectedTab.value == 0) toDoOrders else inProgressOrders)
        }
    }

    fun selectTab(position: Int) {
        // The active search text is not re-applied here, so switching tabs shows the whole list
        // until the query changes.
        _selectedTab.value = position
        renderOrders(if (position == 0) toDoOrders else inProgressOrders)
    }

    fun takeOrder(storeOrdersModelView: StoreOrdersModelView) {
        selectedOrder.postValue(storeOrdersModelView)
        subscriptions.add(
            orderController.takeStoreOrder(storeOrdersModelView)
                .subscribe(
                    {
                        _orderTaken.value = Unit
                    },
                    ::showServiceError
                )
        )
    }

    fun deliverToCourier(orderId: String) {
        currentOrderIdSelected = orderId
        subscriptions.add(
            orderManager.getOrderInformationAndUpdateActiveOrders(orderId)
                .baseSubscriptionsSingle()
                .subscribe(
                    {
                        // The delivery screen opens only after the order information request
                        // succeeds.
                        startActivity.value = startValidateOrderDelivery(orderId)
                    },
                    ::showServiceError
                )
        )
    }

    fun findSelectedItem(items: List<GenericItem<*>>): GenericItem<*>? {
        return items.firstOrNull { item ->
            val data = item.data
            // Items are matched by orderId, and the result is null when no StoreOrdersModelView item
            // matches.
            data is StoreOrdersModelView && data.id == selectedOrder.value?.id
        }
    }

    fun loadOrders() {
        // Both ids come from profileViewModel at call time, so a reload follows any change of the
        // current physical store.
        subscriptions.add(
            orderController.getStoreOrders(
                profileViewModel.getProfileId(),
                profileViewModel.getCurrentPhysicalStoreId()
            )
                .baseSubscriptionsSingle()
                .subscribe(
                    ::setStoreOrdersResult,
                    ::showServiceError
                )
        )
    }

    fun handleDetailClicked(orderId: String, isInProgressFlow: Boolean) {
        if (isInProgressFlow) {
            // In-progress orders open the detail screen directly with VIEW_FLOW, with no network
            // request.
            startActivity.value = startDetailStoreOrders(orderId, VIEW_FLOW)
        } else {
            subscriptions.add(
                orderManager.getOrderInformationAndUpdateActiveOrders(orderId)
                    .baseSubscriptionsSingle()
                    .subscribe(
                        { order ->
                            handleOrderInformationAndUpdateActiveOrders(order)
                        },
                        ::showServiceError
                    )
            )
        }
    }

    fun confirmRequestStorekeeper(requestType: String) {
        // When OrderManager has no stored order for the selected id, no request is sent and no
        // error is shown.
        orderManager.getStoredOrder(currentOrderIdSelected)?.let { order ->
            subscriptions.add(
                orderManager.requestRT(profileManager.profileId, requestType, order)
                    .baseSubscriptionsSingle()
                    .subscribe(
                        {
                            // Reloading replaces both lists and clears the search.
                            loadOrders()
                        },
                        ::showServiceError
                    )
            )
        }
    }

    fun navigateToOrderDetail(storeOrdersModelView: StoreOrdersModelView) {
        startActivity.value = startOrderDetail(storeOrdersModelView.id)
    }

    fun requestStorekeeper(orderId: String) {
        currentOrderIdSelected = orderId
        subscriptions.add(
            orderManager.getOrderInformationAndUpdateActiveOrders(orderId)
                .baseSubscriptionsSingle()
                .subscribe({
                    // The dialog opens only after the order information has been fetched, so
                    // confirmRequestStorekeeper can then find it with getStoredOrder.
                    fragment.value = RequestRTDialog.newInstance(orderId)
                }, ::showServiceError)
        )
    }

    private fun emitDefaultOrderNavigation() {
        startActivity.value = startOrderInProgress()
    }

    private fun emitOrderNavigation(orderId: String) {
        startActivity.value = startSetPickingTime(orderId)
    }

    private fun handleOrderInformationAndUpdateActiveOrders(order: Order) {
        // A null or blank pickingStartAt leads to the picking-time screen for that order; any
        // other value leads to the order-in-progress screen.
        if (order.pickingStartAt.isNullOrBlank()) {
            emitOrderNavigation(order.id)
        } else {
            emitDefaultOrderNavigation()
        }
    }

    /**
     * Returns the profile id from profileViewModel.
     */
    fun getStoreId(): Int = profileViewModel.getProfileId()

    fun isRequestRtEnabled(): Boolean {
        // Returns isFeatureEnabled unchanged for the current physical store and
        // TURN_OFF_REQUEST_RT.
        return storeConditionsManager.isFeatureEnabled(
            profileViewModel.getCurrentPhysicalStoreId(),
            StoreFeature.TURN_OFF_REQUEST_RT
        )
    }

    companion object {
        /**
         * Passed to startDetailStoreOrders by handleDetailClicked for in-progress orders.
         */
        private const val VIEW_FLOW = "store_view_in_progress_flow"
    }
}
