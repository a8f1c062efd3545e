/*
 * Holds the latest version of one order for the screen. loadOrder stores the id and forwards each
 * change reported by the use case into LiveData. The stored id is also used to open the
 * storekeeper chat.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.SupportNavigation

open class BaseResumeOrderViewModel(private val orderChangesUseCase: ObserveOrderChangesUseCase) : AndroidViewModel(){

    private val orderLiveData = MutableLiveData<Order>()
    /**
     * Stays empty until loadOrder runs, so the chat would open with an empty id before that.
     */
    private var orderId: String = ""

    fun getOrder(): LiveData<Order> = orderLiveData

    protected fun getOrderId(): String = orderId

    fun loadOrder(orderId: String) {

        this.orderId = orderId
        orderChangesUseCase.observeOrderChanges(this, orderId){
            // postValue lets the callback run on any thread, and observers receive only the latest
            // value.
            orderLiveData.postValue(it)
        }

    }

    fun openStorekeeperChat(){
        startActivity.postValue(SupportNavigation.chatModel(orderId, "client_storekeeper"))
    }
}
