/*
 * Gathers order operations behind one class, sending network calls to ShopperOrderController (or
 * ScanQRApi for QR codes), keeping the local copy in OrderProvider and reporting a few events to
 * ShopperAnalytics. Most calls that change an order map the server's Order through
 * updateOrderFromStatus, so subscribers get whatever OrderProvider.updateOrder returns and the
 * stored copy follows the server. Read-only calls return the controller's or provider's result
 * untouched. The cache and analytics steps sit inside Rx operators, so they run only when the
 * returned Single is subscribed and succeeds, and again on each new subscription.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.controllers.ShopperOrderController
import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.RTOptionsResponse
import com.valvavan.rennenia.network.models.StartPickingBody
import com.valvavan.rennenia.network.models.orders.DeliverWithoutHandshakeCodeBody
import com.valvavan.rennenia.network.models.orders.DeliveryBoyChannelResponse
import com.valvavan.rennenia.network.models.orders.HandshakeCodesResponse
import com.valvavan.rennenia.network.models.orders.HandshakeValidationBody
import com.valvavan.rennenia.network.models.orders.HandshakeValidationResponse
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.widget.WidgetBody
import com.valvavan.rennenia.network.models.widget.WidgetResponse
import com.valvavan.rennenia.providers.OrderProvider
import com.rennenia.baseorders.models.PushNotificationAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.ActionBody
import unnamed.DeletePendingProduct
import unnamed.OrderSummary
import unnamed.NotificationProvider
import unnamed.PendingProductUpdate
import unnamed.ScanQRApi
import unnamed.ShopperAnalytics

class OrderManager(
    private val orderProvider: OrderProvider,
    private val scanQRApi: ScanQRApi,
    private val shopperOrderController: ShopperOrderController,
    private val analyticsManager: ShopperAnalytics
) {

    /**
     * Converts the store id to a String for the analytics call; requestRT is the only caller and
     * always passes isFromRT as true.
     */
    private fun trackOrderEvent(eventType: Int, order: Order, isFromRT: Boolean) {
        val storeIdString = order.currentStoreId.toString()
        analyticsManager.trackSelectCallRt(eventType, order.id, storeIdString, order.storeType, order.storeName, isFromRT)
    }

    private fun trackProductsDelivered() {
        analyticsManager.trackDispatchOrder()
    }

    /**
     * Calls orderProvider.updateOrder directly, which has the same effect as going through
     * updateOrderFromStatus.
     */
    fun deletePendingProduct(deletePendingProduct: DeletePendingProduct): Single<Order> {
        return shopperOrderController.deletePendingProduct(deletePendingProduct).map { order -> orderProvider.updateOrder(order) }
    }

    /**
     * Every cache-updating chain in this class comes through here, so the value emitted downstream
     * is the provider's return value, not the raw server response.
     */
    fun updateOrderFromStatus(order: Order): Order {
        return orderProvider.updateOrder(order)
    }

    /**
     * Does the same as setActiveOrdersType: both pass the value straight to
     * orderProvider.requestUpdates.
     */
    fun updateActiveOrdersType(order: Int) {
        orderProvider.requestUpdates(order)
    }

    fun deliverWithoutHandshakeCode(orderId: String, deliverWithoutHandshakeCodeBody: DeliverWithoutHandshakeCodeBody): Single<Order> {
        return shopperOrderController.deliverWithoutHandshake(orderId, deliverWithoutHandshakeCodeBody)
            .map { order -> updateOrderFromStatus(order) }
    }

    /**
     * Passes the fixed type 3 through setActiveOrdersType.
     */
    fun resetActiveOrdersType() {
        setActiveOrdersType(3)
    }

    fun setActiveOrdersType(type: Int) {
        orderProvider.requestUpdates(type)
    }

    fun finishPicking(orderId: String): Single<Order> {
        return shopperOrderController.markOrderDelivered(orderId).map { order -> updateOrderFromStatus(order) }
    }

    fun updatePendingProductUnits(updatePendingProduct: PendingProductUpdate): Single<Order> {
        return shopperOrderController.updatePendingProduct(updatePendingProduct).map { order -> updateOrderFromStatus(order) }
    }

    fun fetchOrderById(orderId: String): Single<Order> {
        return shopperOrderController.getOrderHistory(orderId)
    }

    /**
     * The cache is written only when isSuccess is true and order is non-null; in that case the
     * response is copied with the stored order swapped in. For example, isSuccess true with order
     * null is emitted unchanged and nothing is stored.
     */
    fun validateHandshake(orderId: String, handshakeValidationBody: HandshakeValidationBody): Single<HandshakeValidationResponse> {
        return shopperOrderController.validateHandshake(orderId, handshakeValidationBody)
            .map { response -> if (response.isSuccess && response.order != null) {
                response.copy(order = updateOrderFromStatus(response.order!!))
            } else {
                response
            } }
    }

    fun retryPayment(retryPaymentBody: ActionBody): Completable {
        return shopperOrderController.retryPayment(retryPaymentBody)
    }

    /**
     * Synchronous read from the provider, unlike getIncomingOrdersList, which returns a Single
     * from fetchOrders.
     */
    fun getIncomingOrders(): IncomingOrders {
        return orderProvider.getIncomingOrders()
    }

    fun getContactLogs(orderId: String): Single<List<ContactLog>> {
        return shopperOrderController.getContactLogs(orderId)
    }

    fun getDeliveryBoyChannel(rtId: String): Single<DeliveryBoyChannelResponse> {
        return shopperOrderController.getDeliveryBoyChannel(rtId)
    }

    fun getHandshakeCodes(orderId: String): Single<HandshakeCodesResponse> {
        return shopperOrderController.getHandshakeCodes(orderId)
    }

    /**
     * Same lookup as getCachedOrder; returns null when the provider has no order with this id.
     */
    fun getStoredOrder(orderId: String): Order? {
        return orderProvider.findOrderById(orderId)
    }

    /**
     * The order is stored through updateOrder, and the provider's result is emitted.
     */
    fun getOrderInformation(orderId: String): Single<Order> {
        return shopperOrderController.getOrder(orderId).map { order -> updateOrderFromStatus(order) }
    }

    /**
     * Unlike getOrderInformation, this stores through addOrder as a side effect in doOnSuccess and
     * emits the server's Order unchanged.
     */
    fun getOrderInformationAndUpdateActiveOrders(orderId: String): Single<Order> {
        return shopperOrderController.getOrder(orderId).doOnSuccess { order -> orderProvider.addOrder(order) }
    }

    fun getOrderSummary(orderId: String): Single<OrderSummary> {
        return shopperOrderController.getOrderTicket(orderId)
    }

    fun getCachedOrder(orderId: String): Order? {
        return orderProvider.findOrderById(orderId)
    }

    fun getRTOptions(cityAddressId: Int, storeType: String): Single<RTOptionsResponse> {
        return shopperOrderController.getRtOptions(cityAddressId, storeType)
    }

    fun getWidget(body: WidgetBody): Single<WidgetResponse> {
        return shopperOrderController.getWidget(body)
    }

    fun getIncomingOrdersList(ordersType: Int): Single<IncomingOrders> {
        return orderProvider.fetchOrders(ordersType)
    }

    /**
     * With updateOnResult false, the server's Order is emitted as is and the cache is left
     * untouched; it defaults to true.
     */
    fun notifyPaymentInProcess(orderId: String, storeId: Int, updateOnResult: Boolean = true): Single<Order> {
        return shopperOrderController.notifyPaymentInProcess(orderId, storeId)
            .map { order -> if (updateOnResult) {
                updateOrderFromStatus(order)
            } else {
                order
            } }
    }

    /**
     * Analytics fires in the first map, before the cache update, so it is recorded even if
     * updateOrder then throws; a failed controller call skips both steps.
     */
    fun notifyProductsDelivered(orderId: String): Single<Order> {
        return shopperOrderController.deliverProducts(orderId).map { order ->
            trackProductsDelivered()
            order
        }.map { order -> updateOrderFromStatus(order) }
    }

    fun getIncomingOrdersFlow(): Observable<NotificationProvider<IncomingOrders>> {
        return orderProvider.observeInformation()
    }

    /**
     * Both of these one-line functions pass their arguments straight to orderProvider and return
     * whatever it returns.
     */
    fun postAction(action: PushNotificationAction) = orderProvider.postAction(action)

    fun updateOrders(actionScope: Int, isSubscribing: Boolean) = orderProvider.updateOrders(actionScope, isSubscribing)

    fun getPushNotificationActions(): Observable<PushNotificationAction> {
        return orderProvider.actionStream()
    }

    /**
     * Completes when the controller's completeOrder call does.
     */
    fun fetchOrderTicket(orderId: String): Completable {
        return shopperOrderController.completeOrder(orderId)
    }

    /**
     * Completes when the controller's startOrder call does.
     */
    fun fetchOrderReceipt(orderId: String): Completable {
        return shopperOrderController.startOrder(orderId)
    }

    fun trackOrderStatus(orderType: Int, orderId: String, isReceiverOrder: Boolean) {
        analyticsManager.trackShowTag(orderType, orderId, isReceiverOrder)
    }
        
    /**
     * Same updateOnResult rule as notifyPaymentInProcess: true, the default, stores the order, and
     * false returns the uploaded result unstored.
     */
    fun reportBill(orderId: String, urlPhoto: String, invoiceNumber: String, updateOnResult: Boolean = true): Single<Order> =
        shopperOrderController.uploadBillPicture(orderId, urlPhoto, invoiceNumber).map { order -> if (updateOnResult) {
            updateOrderFromStatus(order)
        } else {
            order
        } }

    fun addContactLog(orderId: String, contactLogBody: ContactLogBody): Single<ContactLogResponse> = shopperOrderController.logContact(orderId, contactLogBody)

    /**
     * updateOnResult has no default here, so every caller must choose whether the order is stored.
     */
    fun requestPayment(orderId: String, price: Double, updateOnResult: Boolean): Single<Order> = shopperOrderController.requestPayment(orderId, price).map { order -> if (updateOnResult) {
        updateOrderFromStatus(order)
    } else {
        order
    } }

    fun getOrderDetails(orderId: String): Single<Order> = shopperOrderController.getOrderDetail(orderId)
        
    fun getOrderHistory(orderId: String): Single<Order> = shopperOrderController.getOrderSummary(orderId)

    /**
     * The lambda's order shadows the order argument, so tracking reads store fields from the
     * server response. orderId is passed to trackOrderEvent as eventType, and tracking runs before
     * the cache update.
     */
    fun requestRT(orderId: Int, requestType: String, order: Order): Single<Order> =
        shopperOrderController.requestRt(requestType, order).map { order -> trackOrderEvent(orderId, order, true)
            order }.map { order -> updateOrderFromStatus(order) }

    fun reportIncorrect(reportIncorrectBody: ActionBody): Completable = shopperOrderController.reportIncorrectOrder(reportIncorrectBody)

    fun getOrderInvoice(orderId: String): Completable = shopperOrderController.finishPicking(orderId)

    fun getOrderMeta(orderId: String): Completable = shopperOrderController.acceptOrder(orderId)

    /**
     * Goes through ScanQRApi rather than the order controller, then stores the returned order.
     */
    fun sendQRCode(orderId: String, qrCode: String): Single<Order> = scanQRApi.sendQRCode(orderId, qrCode).map { order -> updateOrderFromStatus(order) }

    fun getOrderAlerts(orderId: String): Completable = shopperOrderController.rejectOrder(orderId)

    /**
     * Stores the Order returned by the controller's getPendingProducts call.
     */
    fun closeOrder(orderId: String): Single<Order> = shopperOrderController.getPendingProducts(orderId).map { order -> updateOrderFromStatus(order) }

    /**
     * The transport type is wrapped in a StartPickingBody before being sent.
     */
    fun startPicking(orderId: String, transportType: String): Single<Order> = shopperOrderController.startPicking(orderId, StartPickingBody(transportType)).map { order -> updateOrderFromStatus(order) }

    /**
     * The controller's removeOrderAddition runs first. The getOrderInformation Single is built
     * right away but subscribed only after that call completes, so the order is refreshed and
     * stored afterwards. ignoreElement drops the order, and an error in either step fails the
     * Completable.
     */
    fun addOrderAddition(orderId: String, additionId: String): Completable {
        return shopperOrderController.removeOrderAddition(orderId, additionId).andThen(getOrderInformation(orderId).ignoreElement())
    }
}
