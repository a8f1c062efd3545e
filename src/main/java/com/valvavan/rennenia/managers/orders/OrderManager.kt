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
import unnamed.ActionBody
import unnamed.DeletePendingProduct
import unnamed.OrderSummary
import unnamed.NotificationProvider
import unnamed.PendingProductUpdate
import unnamed.ScanQRApi
import unnamed.ShopperAnalytics
import unnamed.ap6
import unnamed.dv0
import unnamed.mp4

/**
 * Most calls that change an order pass the server's returned Order through updateOrderFromStatus,
 * so the provider keeps the latest copy. Plain reads return the server value untouched.
 */
class OrderManager(
    private val orderProvider: OrderProvider,
    private val scanQRApi: ScanQRApi,
    private val shopperOrderController: ShopperOrderController,
    private val analyticsManager: ShopperAnalytics
) {

    private fun trackOrderEvent(eventType: Int, order: Order, isFromRT: Boolean) {
        // The store id is sent to analytics as a string.
        val storeIdString = order.currentStoreId.toString()
        analyticsManager.trackSelectCallRt(eventType, order.id, storeIdString, order.storeType, order.storeName, isFromRT)
    }

    private fun trackProductsDelivered() {
        analyticsManager.trackDispatchOrder()
    }

    fun deletePendingProduct(deletePendingProduct: DeletePendingProduct): ap6<Order> {
        return shopperOrderController.deletePendingProduct(deletePendingProduct).map { order -> orderProvider.updateOrder(order) }
    }

    fun updateOrderFromStatus(order: Order): Order {
        return orderProvider.updateOrder(order)
    }

    fun updateActiveOrdersType(order: Int) {
        orderProvider.requestUpdates(order)
    }

    fun deliverWithoutHandshakeCode(orderId: String, deliverWithoutHandshakeCodeBody: DeliverWithoutHandshakeCodeBody): ap6<Order> {
        return shopperOrderController.deliverWithoutHandshake(orderId, deliverWithoutHandshakeCodeBody)
            .map { order -> updateOrderFromStatus(order) }
    }

    fun resetActiveOrdersType() {
        // This uses the same path as setActiveOrdersType, with a fixed type of 3.
        setActiveOrdersType(3)
    }

    fun setActiveOrdersType(type: Int) {
        orderProvider.requestUpdates(type)
    }

    fun finishPicking(orderId: String): ap6<Order> {
        return shopperOrderController.markOrderDelivered(orderId).map { order -> updateOrderFromStatus(order) }
    }

    fun updatePendingProductUnits(updatePendingProduct: PendingProductUpdate): ap6<Order> {
        return shopperOrderController.updatePendingProduct(updatePendingProduct).map { order -> updateOrderFromStatus(order) }
    }

    /**
     * The result is not passed to the provider, so the stored order is left as it is.
     */
    fun fetchOrderById(orderId: String): ap6<Order> {
        return shopperOrderController.getOrderHistory(orderId)
    }

    fun validateHandshake(orderId: String, handshakeValidationBody: HandshakeValidationBody): ap6<HandshakeValidationResponse> {
        return shopperOrderController.validateHandshake(orderId, handshakeValidationBody)
            .map { response -> if (response.isSuccess && response.order != null) {
                // The order is passed through the provider only when the call succeeded and
                // carried an order. Any other response is returned unchanged. The !! is covered by
                // the null check in the same condition.
                response.copy(order = updateOrderFromStatus(response.order!!))
            } else {
                response
            } }
    }

    fun retryPayment(retryPaymentBody: ActionBody): dv0 {
        return shopperOrderController.retryPayment(retryPaymentBody)
    }

    fun getIncomingOrders(): IncomingOrders {
        return orderProvider.getIncomingOrders()
    }

    fun getContactLogs(orderId: String): ap6<List<ContactLog>> {
        return shopperOrderController.getContactLogs(orderId)
    }

    fun getDeliveryBoyChannel(rtId: String): ap6<DeliveryBoyChannelResponse> {
        return shopperOrderController.getDeliveryBoyChannel(rtId)
    }

    fun getHandshakeCodes(orderId: String): ap6<HandshakeCodesResponse> {
        return shopperOrderController.getHandshakeCodes(orderId)
    }

    /**
     * This only reads the provider, with no network call. It returns null when no order with that
     * id is stored. getCachedOrder does the same.
     */
    fun getStoredOrder(orderId: String): Order? {
        return orderProvider.findOrderById(orderId)
    }

    fun getOrderInformation(orderId: String): ap6<Order> {
        return shopperOrderController.getOrder(orderId).map { order -> updateOrderFromStatus(order) }
    }

    fun getOrderInformationAndUpdateActiveOrders(orderId: String): ap6<Order> {
        // The fetched order is handed to orderProvider.addOrder instead of updateOrderFromStatus,
        // so this is the route that puts an order into the provider's active set.
        return shopperOrderController.getOrder(orderId).doOnSuccess { order -> orderProvider.addOrder(order) }
    }

    fun getOrderSummary(orderId: String): ap6<OrderSummary> {
        return shopperOrderController.getOrderTicket(orderId)
    }

    fun getCachedOrder(orderId: String): Order? {
        return orderProvider.findOrderById(orderId)
    }

    fun getRTOptions(cityAddressId: Int, storeType: String): ap6<RTOptionsResponse> {
        return shopperOrderController.getRtOptions(cityAddressId, storeType)
    }

    fun getWidget(body: WidgetBody): ap6<WidgetResponse> {
        return shopperOrderController.getWidget(body)
    }

    fun getIncomingOrdersList(ordersType: Int): ap6<IncomingOrders> {
        return orderProvider.fetchOrders(ordersType)
    }

    /**
     * With updateOnResult false, the provider's stored copy stays stale until some other call
     * updates it.
     */
    fun notifyPaymentInProcess(orderId: String, storeId: Int, updateOnResult: Boolean = true): ap6<Order> {
        return shopperOrderController.notifyPaymentInProcess(orderId, storeId)
            .map { order -> if (updateOnResult) {
                updateOrderFromStatus(order)
            } else {
                order
            } }
    }

    fun notifyProductsDelivered(orderId: String): ap6<Order> {
        // The dispatch event is tracked first, then the provider is updated, each in its own
        // chained step.
        return shopperOrderController.deliverProducts(orderId).map { order ->
            trackProductsDelivered()
            order
        }.map { order -> updateOrderFromStatus(order) }
    }

    fun getIncomingOrdersFlow(): mp4<NotificationProvider<IncomingOrders>> {
        return orderProvider.observeInformation()
    }

    fun postAction(action: PushNotificationAction) = orderProvider.postAction(action)

    fun updateOrders(actionScope: Int, isSubscribing: Boolean) = orderProvider.updateOrders(actionScope, isSubscribing)

    fun getPushNotificationActions(): mp4<PushNotificationAction> {
        return orderProvider.actionStream()
    }

    fun fetchOrderTicket(orderId: String): dv0 {
        return shopperOrderController.completeOrder(orderId)
    }

    fun fetchOrderReceipt(orderId: String): dv0 {
        return shopperOrderController.startOrder(orderId)
    }

    fun trackOrderStatus(orderType: Int, orderId: String, isReceiverOrder: Boolean) {
        analyticsManager.trackShowTag(orderType, orderId, isReceiverOrder)
    }
        
    fun reportBill(orderId: String, urlPhoto: String, invoiceNumber: String, updateOnResult: Boolean = true): ap6<Order> =
        shopperOrderController.uploadBillPicture(orderId, urlPhoto, invoiceNumber).map { order -> if (updateOnResult) {
            updateOrderFromStatus(order)
        } else {
            order
        } }

    fun addContactLog(orderId: String, contactLogBody: ContactLogBody): ap6<ContactLogResponse> = shopperOrderController.logContact(orderId, contactLogBody)

    /**
     * This has no default for updateOnResult, unlike notifyPaymentInProcess and reportBill, so
     * every caller must decide. With false, the server's order is returned without reaching the
     * provider.
     */
    fun requestPayment(orderId: String, price: Double, updateOnResult: Boolean): ap6<Order> = shopperOrderController.requestPayment(orderId, price).map { order -> if (updateOnResult) {
        updateOrderFromStatus(order)
    } else {
        order
    } }

    fun getOrderDetails(orderId: String): ap6<Order> = shopperOrderController.getOrderDetail(orderId)
        
    fun getOrderHistory(orderId: String): ap6<Order> = shopperOrderController.getOrderSummary(orderId)

    /**
     * The lambda's order shadows the order parameter, so analytics records the order returned by
     * requestRt, not the one passed in. The Int named orderId is what trackOrderEvent records as
     * its event type.
     */
    fun requestRT(orderId: Int, requestType: String, order: Order): ap6<Order> =
        shopperOrderController.requestRt(requestType, order).map { order -> trackOrderEvent(orderId, order, true)
            order }.map { order -> updateOrderFromStatus(order) }

    fun reportIncorrect(reportIncorrectBody: ActionBody): dv0 = shopperOrderController.reportIncorrectOrder(reportIncorrectBody)

    fun getOrderInvoice(orderId: String): dv0 = shopperOrderController.finishPicking(orderId)

    fun getOrderMeta(orderId: String): dv0 = shopperOrderController.acceptOrder(orderId)

    /**
     * This goes through scanQRApi rather than the controller, but the provider is still updated
     * the same way.
     */
    fun sendQRCode(orderId: String, qrCode: String): ap6<Order> = scanQRApi.sendQRCode(orderId, qrCode).map { order -> updateOrderFromStatus(order) }

    fun getOrderAlerts(orderId: String): dv0 = shopperOrderController.rejectOrder(orderId)

    fun closeOrder(orderId: String): ap6<Order> = shopperOrderController.getPendingProducts(orderId).map { order -> updateOrderFromStatus(order) }

    fun startPicking(orderId: String, transportType: String): ap6<Order> = shopperOrderController.startPicking(orderId, StartPickingBody(transportType)).map { order -> updateOrderFromStatus(order) }

    fun addOrderAddition(orderId: String, additionId: String): dv0 {
        // getOrderInformation is chained onto the removal and refetches the order, which then goes
        // through updateOrderFromStatus.
        return shopperOrderController.removeOrderAddition(orderId, additionId).andThen(getOrderInformation(orderId).ignoreElement())
    }
}
