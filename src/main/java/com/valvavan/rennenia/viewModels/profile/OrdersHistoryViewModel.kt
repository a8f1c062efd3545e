/*
 * Fetches a user's order history one page at a time for the shared orders screen and opens the
 * detail of a selected order. getOrders sets the loading flag for the life of each request and
 * hands every page to loadOrders, which publishes it to ordersLiveData.
 */
package com.valvavan.rennenia.viewModels.profile

import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.activities.history.OrderDetailHistoryActivity
import com.valvavan.rennenia.ui.genericModel.OrderDetailHistoryModel
import unnamed.BaseOrdersViewModel
import unnamed.OrderServices

class OrdersHistoryViewModel(
    private val orderController: OrderServices, private val profileManager: ProfileManager
) : BaseOrdersViewModel(profileManager) {

    private fun loadOrders(ordersList: List<Order>) {
        hasMore = (ordersList.size < 20)
        ordersLiveData.value = ordersList
    }

    override fun getOrders() {
        subscriptions.add(
            orderController.getNewOrdersHistory(typeOrders, page++)
                .baseSubscriptionsSingle()
                .doOnSubscribe {
                    isLoading = true
                }
                .doFinally {
                    isLoading = false
                }
                .subscribe({ loadOrders(it) }, { showServiceError(it) })
        )
    }

    /**
     * Show the detail of the selected order.
     */
    fun openOrderDetail(order: Order) {
        // The order is wrapped in OrderDetailHistoryModel and passed under the
        // "order_detail_history" key.
        startActivity.value = StartActivityModel(
            OrderDetailHistoryActivity::class.java, mapOf(
                "order_detail_history" to OrderDetailHistoryModel(order)
            )
        )
    }
}
