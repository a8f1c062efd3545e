/*
 * Loads a stored order by id, publishes it through LiveData, opens chat, help-center or
 * transport-request screens for that order, and starts picking. loadOrder must run first, because
 * orderId is lateinit and every other method reads it. If no stored order exists, the activity is
 * asked to finish with code 0, but orderId is still set.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.dialogs.RequestRTDialog
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.SupportNavigation
import unnamed.startMain
import unnamed.toIntOrZero

class SetPickingTimeViewModel(
    private val orderManager: OrderManager,
    private val pickingViewModel: PickingViewModel,
    private val showProductPriceExperiment: ShowProductPriceExperiment
) : AndroidViewModel() {

    /**
     * Reading this before loadOrder throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String
    private lateinit var order: Order
    private var orderData = MutableLiveData<Order>()

    /**
     * Keeps the field and the LiveData in step. setValue is synchronous, so this must be called on
     * the main thread.
     */
    private fun setOrder(order: Order) {
        this.order = order
        orderData.setValue(order)
    }

    /**
     * storeId is null when no order has loaded or the order has no currentStoreId. Either way it
     * passes through toIntOrZero before the experiment check.
     */
    fun isProductPriceEnabled(): Boolean {
        val storeId = orderData.value?.currentStoreId
        return showProductPriceExperiment.shouldShowPrice(
            storeId = storeId.toIntOrZero(),
            flow = ShowProductPriceExperiment.Flow.ORDER_SUMMARY
        )
    }

    fun loadOrder(orderId: String) {
        this.orderId = orderId
        val order = orderManager.getStoredOrder(orderId)
        if (order != null) {
            setOrder(order = order)
        } else {
            finishActivity.postValue(FinishActivityModel(0))
        }
    }

    fun getOrderData(): LiveData<Order> = orderData

    fun openStorekeeperChat() {
        startActivity.setValue(SupportNavigation.chatModel(orderId, "client_storekeeper"))
    }

    fun openChat() {
        startActivity.setValue(SupportNavigation.helpCenterModel(orderId))
    }

    fun showRequestRtDialog() {
        fragmentUpdate.postValue(RequestRTDialog.newInstance(orderId))
    }

    /**
     * requestType is sent to the server as transportType. If the call fails, the order id is not
     * handed to pickingViewModel, no navigation happens, and only the error is shown.
     */
    fun startPicking(requestType: String) {
        subscriptions.add(
            orderManager.startPicking(
                orderId = orderId,
                transportType = requestType
            )
                .observeOn(AndroidSchedulers.mainThread())
                .baseSubscriptionsSingle()
                .subscribe(
                    {
                        // On success, the order id is handed to pickingViewModel, then the main
                        // screen is posted, then this screen finishes with a result.
                        pickingViewModel.setCurrentOrderId(orderId)
                        startActivity.postValue(startMain())
                        finishWithResult()
                    },
                    ::showServiceError
                )
        )
    }
}
