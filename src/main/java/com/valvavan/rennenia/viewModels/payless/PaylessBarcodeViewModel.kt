/*
 * Drives a payment barcode screen: a fetched barcode is shown for its visible lifetime, counted
 * down second by second, and then fetched again, so updatePaylessBarcode,
 * handlePaylessLoadedState, updateBarcode and the timer form a refresh loop. The first barcode
 * also subscribes once to incoming order events, which keep the order total current and close the
 * screen when the order leaves the active list. The barcode content and the chosen type are
 * combined into one renderable value, either QR or CODE_128. Order id, store id and total survive
 * recreation through a Bundle, and restoring triggers a fresh fetch.
 */
package com.valvavan.rennenia.viewModels.payless

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.valvavan.base.extensions.countDownFlow
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.payless.PaylessBarcodeResponse
import com.valvavan.rennenia.ui.activities.payless.PaylessPinCodeActivity
import com.valvavan.rennenia.ui.dialogs.QrCodeDialog
import com.valvavan.rennenia.ui.genericModel.PaylessBarcodeModelView
import com.valvavan.rennenia.viewModels.AndroidViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.NotificationProvider
import unnamed.PaylessBarcode
import unnamed.PaylessBarcodeType
import unnamed.PaylessRepository

class PaylessBarcodeViewModel(
    private val paylessFlowController: PaylessRepository,
    private val orderManager: OrderManager,
    notificationsManager: BaseCustomNotificationsManager
) : AndroidViewModel() {

    private var storeId: Int = 0
    private var orderId: String = ""
    /**
     * Set by the first updateBarcode, so later refreshes do not add a second order subscription.
     */
    private var ordersSubscribed = false

    /**
     * Remaining seconds of the current barcode; it stays 0 until the first barcode arrives.
     */
    private val barcodeLifeTime = MutableLiveData(0L)
    private val orderTotalPrice = MutableLiveData<Double>()
    private val barcodeModel = MutableLiveData<PaylessBarcodeModelView>()
    private val barcodeType = MutableLiveData<PaylessBarcodeType>(PaylessBarcodeType.PaylessQrScan)
    private val status = MutableLiveData<BaseStatus>()
    /**
     * Re-emits when either the type or the barcode changes. Switching type re-subscribes to
     * barcodeModel, so the current barcode is drawn again in the new format. Nothing is emitted
     * until a model has been set.
     */
    private val barcodeData =
        barcodeType.switchMap { barcodeType ->
            barcodeModel.map { barcodeModel ->
                PaylessBarcode(
                    barcodeModel.barcode,
                    barcodeType.toBarcodeFormat()
                )
            }
        }

    init {
        addCustomNotificationListener(notificationsManager)
    }

    private fun PaylessBarcodeType.toBarcodeFormat(): BarcodeFormat {
        // Only PaylessQrScan maps to QR_CODE; every other type, Idle included, renders as
        // CODE_128.
        return if (this is PaylessBarcodeType.PaylessQrScan) BarcodeFormat.QR_CODE else BarcodeFormat.CODE_128
    }

    fun getOrderId(): String {
        return orderId
    }

    fun getBarcodeData(): LiveData<PaylessBarcode> {
        return barcodeData
    }

    /**
     * Handles both the first barcode and each refreshed one: the ids are taken from the model, the
     * countdown restarts, and order events are subscribed at most once.
     */
    fun updateBarcode(paylessBarcode: PaylessBarcodeModelView) {
        orderId = paylessBarcode.orderId
        storeId = paylessBarcode.storeId
        barcodeModel.value = paylessBarcode
        startLifeTime(paylessBarcode.visibleSeconds)
        subscribeOrderEvents()
    }

    fun selectCode128() {
        barcodeType.postValue(PaylessBarcodeType.Idle)
    }

    override fun restoreState(savedInstanceState: Bundle) {
        orderId = savedInstanceState.getString("order_id") ?: ""
        storeId = savedInstanceState.getInt("store_id")
        // getDouble yields 0.0 when no total was saved, because createSavedState leaves the total
        // out while it is unknown.
        orderTotalPrice.value = savedInstanceState.getDouble("order_total_price")
        // Saved state holds no barcode, so a new one is fetched for the restored order.
        updatePaylessBarcode()
    }

    fun selectQrCode() {
        barcodeType.postValue(PaylessBarcodeType.PaylessQrScan)
    }

    fun getStatusData(): LiveData<BaseStatus> {
        return status
    }

    override fun createSavedState(): Bundle {
        val bundle = Bundle()
        bundle.putString("order_id", orderId)
        bundle.putInt("store_id", storeId)
        val orderPrice = orderTotalPrice.value
        orderPrice?.let { bundle.putDouble("order_total_price", it) }
        return bundle
    }

    fun openPinCode() {
        // Stops the countdown so no refetch fires while the PIN screen is open.
        cancelLifeTimer()
        startActivity.value = StartActivityModel(
            PaylessPinCodeActivity::class.java,
            mapOf(Pair("order_id", orderId), Pair("store_id", storeId)),
            10002
        )
    }

    fun getOrderTotalPriceData(): LiveData<Double> {
        return orderTotalPrice
    }

    fun getBarcodeModelData(): LiveData<PaylessBarcodeModelView> {
        return barcodeModel
    }

    fun getBarcodeTypeData(): LiveData<PaylessBarcodeType> {
        return barcodeType
    }

    fun getLifeTimeData(): LiveData<Long> {
        return barcodeLifeTime
    }

    fun showQrCodeDialog() {
        // Falls back to QR format and empty content when no type has been chosen or no barcode has
        // loaded yet.
        val barcodeType = this.barcodeType.value ?: PaylessBarcodeType.PaylessQrScan
        val content = barcodeModel.value?.barcode ?: ""
        val qrDialog = QrCodeDialog().apply {
            this.content = content
            this.format = barcodeType.toBarcodeFormat()
        }
        fragment.value = qrDialog
    }

    fun cancelLifeTimer() {
        // cancelChildren stops every coroutine launched in viewModelScope, not only the countdown;
        // RxJava subscriptions are not affected.
        viewModelScope.coroutineContext.cancelChildren()
    }

    override fun showServiceError(throwable: Throwable) {
        super.showServiceError(throwable)
        status.value = BaseStatus("error")
    }

    fun updatePaylessBarcode() {
        subscriptions.add(
            paylessFlowController.fetchBarcode(orderId)
                .baseSubscriptionsObservable()
                .subscribe(::handlePaylessLoadedState, ::showServiceError)
        )
    }

    private fun handlePaylessLoadedState(response: PaylessBarcodeResponse) {
        hideLoading()
        // The response is wrapped with the current storeId. updateBarcode restarts the countdown,
        // which closes the refresh loop.
        updateBarcode(PaylessBarcodeModelView(storeId, response))
        status.value = BaseStatus("complete")
    }

    // Keeps the order total up to date; leaves the screen once the order is no longer active
    private fun handleOrdersUpdate(bo: NotificationProvider<IncomingOrders>) {
        hideLoading()
        if (!bo.getObject().isEmpty()) {
            // Example: if the active orders have ids A and B and orderId is C, the screen
            // finishes; if orderId is A, the total shows A's totalProducts.
            val order = bo.getObject().activeOrders.find { it.id == orderId }
            order?.let {
                orderTotalPrice.value = it.totalProducts
            } ?: kotlin.run {
                finishActivity()
            }
        } else finishActivity()
    }

    // Counts the barcode lifetime down, then fetches a fresh barcode
    private fun startBarcodeLifeTime(time: Long): Job {
        return viewModelScope.launch {
            // If the job is cancelled, collect throws and the refetch below is skipped.
            TimeUnit.SECONDS.countDownFlow(time).collect {
                barcodeLifeTime.value = it.getRemaining(TimeUnit.SECONDS)
            }
            updatePaylessBarcode()
        }
    }

    private fun subscribeOrderEvents() {
        if (ordersSubscribed) return
        ordersSubscribed = true
        showLoading()
        subscriptions.add(
            orderManager.getIncomingOrdersFlow()
                .subscribe({ orders -> if (orders != null) handleOrdersUpdate(orders) })
        )
    }

    private fun startLifeTime(lifeTime: Long) {
        // Cancelling first keeps a single countdown running when barcodes arrive back to back.
        cancelLifeTimer()
        barcodeLifeTime.value = lifeTime
        // A lifetime of 0 means there is no countdown, and a new barcode is fetched straight away.
        if (lifeTime != 0L) {
            startBarcodeLifeTime(lifeTime)
        } else {
            updatePaylessBarcode()
        }
    }
}
