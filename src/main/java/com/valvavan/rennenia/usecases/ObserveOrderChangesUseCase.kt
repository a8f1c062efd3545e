/*
 * Watches the incoming-orders stream and passes the order with the given id to a callback on each
 * emission, closing the screen once that order is no longer among the active orders.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order

class ObserveOrderChangesUseCase(private val orderManager: OrderManager) {
    fun observeOrderChanges(viewModel: GeneralViewModel, orderId: String, onOrderChanges: (Order) -> Unit) {
        viewModel.subscriptions.add(
            orderManager.getIncomingOrdersFlow().subscribe { ordersResult ->
                if (!ordersResult.isError()) {
                    ordersResult.getObject().activeOrders.firstOrNull { it.id == orderId }?.let { order ->
                        onOrderChanges(order)
                    } ?: viewModel.finishWithResult()
                } else {
                    // On an error, the active-orders type is reset before the error is shown, and
                    // the error's action closes the screen.
                    orderManager.resetActiveOrdersType()
                    viewModel.showErrorWithAction(ordersResult.getError()!!) {
                        viewModel.finishWithResult()

                    }
                }
            }
        )
    }
}
