/*
 * Shapes the picking view model's active orders for the in-progress screen. It wraps each order
 * with its picked-item count and builds three status tabs with per-status totals. It also routes
 * an order click to the message, waiting-queue or detail screen, and relays fragment changes from
 * the picking view model.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.activities.DetailOrderDeliveredActivity
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.OrderStatusModel
import unnamed.OrdersStatusTabItemModel
import unnamed.orderMessageScreen
import unnamed.waitingQueueScreen

class InProgressOrdersViewModel(
    private val pickingViewModel: PickingViewModel
) : AndroidViewModel() {

    init {
        subscriptions.addAll(pickingViewModel.observeFragment().subscribe {
            // postValue is used because the emission thread is not fixed.
            fragment.postValue(it)
        })
    }

    private fun showOrderMessage(orderId: String){
        startActivity.value = orderMessageScreen(orderId)
    }

    private fun countOrdersByStatus(incomingOrders: IncomingOrders, filter: Int): Int{

        // These indices must match the tab indices used in buildStatusFilters.
        val status = when(filter){
            0 -> "in_preparation"
            1 -> "prepared"
            2 -> "delivered"
            else -> null
        }

        // The comparison ignores case. For example, statuses "PREPARED", "prepared" and
        // "delivered" with filter 1 give 2.
        return toOrderItems(incomingOrders.activeOrders).filter { it.status.equals(status, true) }.size
    }

    private fun openOrderDetail(orderId: String) {
        startActivity.value =
            StartActivityModel(
                DetailOrderDeliveredActivity::class.java,
                mapOf("order_id" to orderId)
            )
    }

    private fun handleCookingTime(orderId: String){
        // A false result from selectOrder keeps the user on this screen and shows the cooking-time
        // error.
        if (pickingViewModel.selectOrder(orderId)){
            startActivity.value = waitingQueueScreen()
        }else{
            showErrorMessage(R.string.error_cooking_time)
        }
    }

    fun toOrderItems(activeOrders: ArrayList<Order>): ArrayList<OrderStatusModel>{

        val list = arrayListOf<OrderStatusModel>()

        activeOrders.forEach {

            // countPickedItems is called once for each order, every time the list is rebuilt.
            list += OrderStatusModel(it, pickingViewModel.countPickedItems(it.id))
        }

        return list
    }

    fun buildStatusFilters(incomingOrders: IncomingOrders): ArrayList<OrdersStatusTabItemModel>{

        // Builds the tab for each filter by wrapping every active order again.
        return arrayListOf(
            OrdersStatusTabItemModel(R.string.copy_in_preparation, 0
                ,countOrdersByStatus(incomingOrders, 0)),
            OrdersStatusTabItemModel(R.string.copy_prepared,
                1, countOrdersByStatus(incomingOrders, 1)),
            OrdersStatusTabItemModel(R.string.copy_delivered,
                2, countOrdersByStatus(incomingOrders, 2))
        )
    }

    fun onOrderClick(order: OrderStatusModel) {
        val orderId = order.orderId
        val inPreparation = !order.hasPickingStartFlag
        val isWaitingQueue = order.isInPreparation

        // The checks are ordered. An order lacking the picking start flag gets the message screen
        // even when isInPreparation is true.
        when {
            inPreparation -> showOrderMessage(orderId)
            isWaitingQueue -> handleCookingTime(orderId)
            else -> openOrderDetail(orderId)
        }
    }

}
