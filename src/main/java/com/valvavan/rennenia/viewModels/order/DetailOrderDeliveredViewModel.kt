package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.dialogs.ReportRTDialog
import com.valvavan.rennenia.usecases.CallShopperUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.SupportNavigation

class DetailOrderDeliveredViewModel(
    private val orderManager: OrderManager,
    private val chatMessageCountersManager: ChatMessageCountersManager,
    private val callShopper: CallShopperUseCase): AndroidViewModel() {

    private val orderLiveData = MutableLiveData<Order>()
    private val supportUnreadCount = MutableLiveData<Int>()
    private val storekeeperUnreadCount = MutableLiveData<Int>()
    private var orderId: String = ""

    private fun handleOrders(orders: List<Order>) {

        //decidir si la orden actual sigue vigente
        val index = orders.indexOfFirst { it.id == orderId}
        if(index > -1){
            orderLiveData.postValue(orders[index])
            subscribeChatCounters()
        }else{
            // The order has left the active list, so this screen no longer applies.
            closeScreen()
        }
    }

    private fun subscribeOrders(){
        subscriptions.add(orderManager.getIncomingOrdersFlow().subscribe { (incomingOrders) ->
            handleOrders(incomingOrders.activeOrders)
        })
    }

    private fun subscribeChatCounters(){
        subscriptions.addAll(
            chatMessageCountersManager.observeUnreadCount(orderId, "support_personalshopper")
                .subscribe { supportUnreadCount.postValue(it.count) },

            chatMessageCountersManager.observeUnreadCount(orderId, "client_storekeeper")
                .subscribe { storekeeperUnreadCount.postValue(it.count) }
        )
    }

    fun getStorekeeperCount(): LiveData<Int> = storekeeperUnreadCount
    fun getSupportCount(): LiveData<Int> = supportUnreadCount

    fun setOrderId(orderId: String){
        // Assigned before subscribing, because handleOrders matches incoming orders against this
        // id.
        this.orderId = orderId
        subscribeOrders()
    }

    fun getOrder(): LiveData<Order> = orderLiveData

    fun openStorekeeperChat() {
        startActivity.value = SupportNavigation.chatModel(orderId, "client_storekeeper")
    }

    fun callShopper(){
        callShopper.callShopper(this, orderId)
    }

    fun openSupportChat(){
        startActivity.value = SupportNavigation.chatModel(orderId, "support_storekeeper")
    }

    fun reportOrder() {
        fragment.value = ReportRTDialog.newInstance(orderId)
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // Only restores the id; no order subscription starts until setOrderId runs. A missing key
        // yields "".
        orderId = savedInstanceState.getString("order_id", "")
    }

    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            // Same key that restoreState reads.
            putString("order_id", orderId)
        }
    }
}
