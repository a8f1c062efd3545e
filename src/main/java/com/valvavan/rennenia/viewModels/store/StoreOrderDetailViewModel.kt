/*
 * Loads one store order into a LiveData and lets the user take it. loadOrder must succeed first,
 * because takeSelectedOrder reads the order from that LiveData and does nothing while it is empty.
 * Taking the order posts a dismiss event and then closes the screen. Errors from either call go to
 * showServiceError.
 */
package com.valvavan.rennenia.viewModels.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.network.controllers.ShopperOrderController
import com.valvavan.rennenia.viewModels.AndroidViewModel
import java.util.concurrent.TimeUnit
import unnamed.StoreOrdersModelView
import unnamed.post

class StoreOrderDetailViewModel(
    private val orderController: ShopperOrderController
) : AndroidViewModel() {

    private var orderState = MutableLiveData<StoreOrdersModelView>()
    private val dismissEvent = MutableLiveData<Unit>()

    fun getOrderState(): MutableLiveData<StoreOrdersModelView> = orderState

    fun loadOrder(orderId: String) {
        subscriptions.add(
            orderController.getOrder(orderId, false, false)
                .baseSubscriptionsSingle()
                .subscribe(
                    { getOrderState().post(StoreOrdersModelView(it, true)) },
                    this::showServiceError
                )
        )
    }

    fun getDismissEvent(): LiveData<Unit> = dismissEvent

    fun takeSelectedOrder() {
        val order = orderState.value ?: return
        subscriptions.add(
            orderController.takeStoreOrder(order)
                .baseSubscriptionsCompletable()
                .doOnComplete { dismissEvent.post(Unit) }
                .timeout(2L, TimeUnit.SECONDS)
                .subscribe(
                    { closeScreen() },
                    this::showServiceError
                )
        )
    }

}
