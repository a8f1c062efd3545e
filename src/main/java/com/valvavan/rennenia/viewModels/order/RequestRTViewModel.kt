/*
 * Watches the incoming-orders stream for one order and loads the RT options for that order's
 * store. init stores the order id and subscribes. Each successful update either selects the
 * matching active order, which triggers an options request, or closes the view when the order is
 * gone. Options arrive through getRtOptions, and a chosen type is published once through typeData.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.RTOptionsResponse
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ValueLiveData

class RequestRTViewModel(
    private val orderManager: OrderManager
) :
    AndroidViewModel() {

    private val rtOptions = ValueLiveData<RTOptionsResponse>()

    /**
     * Stays null until a matching active order arrives, so getStoreId and the store type fall back
     * to -1 and "".
     */
    private var order: Order? = null

    private lateinit var currentOrderId: String

    /**
     * Each type set here is published as an event, exposed read-only as typeData.
     */
    private val typeEvents = PublishLiveData<String>()
    val typeData: LiveData<String> = typeEvents

    fun getRtOptions(): LiveData<RTOptionsResponse> {
        return rtOptions
    }

    fun init(orderId: String) {
        currentOrderId = orderId
        // Each init call adds another subscription. Failed fetches are dropped before handleOrders.
        subscriptions.add(
            orderManager.getIncomingOrdersFlow()
                .filter { !it.isError() }
                .subscribe { it?.let { result -> handleOrders(result.getObject()) } }
        )
    }

    fun setType(type: String) {
        typeEvents.value = type
    }

    // Closes the view when the current order is no longer active
    private fun handleOrders(orders: IncomingOrders) {
        // Holds the matching Order despite its name.
        val index = orders.activeOrders.firstOrNull() { it.id == currentOrderId }
        if (index != null) {
            selectOrder(index)
        } else {
            closeView()
        }
    }

    private fun selectOrder(order: Order) {
        this.order = order

        updateRequestRTOptions()
    }

    /**
     * Public, so it can run before any order is selected, sending store id -1 and an empty store
     * type.
     */
    fun updateRequestRTOptions() {
        subscriptions.add(
            orderManager.getRTOptions(getStoreId(), order?.storeType ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    rtOptions.value = it
                }, ::showServiceError)
        )
    }

    // Id of the order's first store, or -1 when there is none
    private fun getStoreId(): Int {
        // For example, stores [id 7, id 9] give 7, while an empty or null list gives -1.
        return order?.stores?.let {
            return@let if (it.isNotEmpty()) {
                it[0].id
            } else {
                -1
            }
        } ?: -1
    }
}
