/*
 * Gives shopper screens one entry point for order actions by passing each call to OrderRepository
 * and returning its RxJava Single or Completable as is. Most methods only forward their arguments,
 * sometimes wrapped in a request body. Three methods add logic of their own. requestRt builds its
 * body from the order's first store and the current profile id. getIncomingOrders reads that same
 * profile id. notifyPaymentInProcess tracks a checkout event on the order it gets back. The
 * controller holds no state beyond its three injected collaborators, so calls need no fixed order.
 */
package com.valvavan.rennenia.network.controllers

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.DeliverProductsBody
import com.valvavan.rennenia.network.models.NotifyPaymentBody
import com.valvavan.rennenia.network.models.RTOptionsResponse
import com.valvavan.rennenia.network.models.RequestRTBody
import com.valvavan.rennenia.network.models.StartPickingBody
import com.valvavan.rennenia.network.models.orders.DeliverWithoutHandshakeCodeBody
import com.valvavan.rennenia.network.models.orders.DeliveryBoyChannelResponse
import com.valvavan.rennenia.network.models.orders.HandshakeCodesResponse
import com.valvavan.rennenia.network.models.orders.HandshakeValidationBody
import com.valvavan.rennenia.network.models.orders.HandshakeValidationResponse
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.ReportBillBody
import com.valvavan.rennenia.network.models.orders.request.RequestPaymentBody
import com.valvavan.rennenia.network.models.orders.store.StoreOrdersResponse
import com.valvavan.rennenia.network.models.orders.store.TakeOrderBody
import com.valvavan.rennenia.network.models.widget.WidgetBody
import com.valvavan.rennenia.network.models.widget.WidgetResponse

import io.reactivex.Completable
import io.reactivex.Single
import unnamed.ActionBody
import unnamed.DeletePendingProduct
import unnamed.OrderRepository
import unnamed.OrderSummary
import unnamed.PendingProductUpdate
import unnamed.ShopperAnalytics
import unnamed.StoreOrdersModelView

class ShopperOrderController(
        private val orderApi: OrderRepository,
        private val analyticsManager: ShopperAnalytics,
        private val profileManager: ProfileManager
) {

  /**
   * Only the first entry of order.stores is read, so any later stores are ignored. shopperId is
   * read from profileManager when requestRt runs, so it reflects whichever profile is loaded at
   * that moment.
   */
  private fun buildRtRequest(requestType: String, order: Order) : RequestRTBody {
    val storeId: Int
    val physicalStoreId: Int

    // Without stores both ids fall back to -1
    if (order.stores.isNullOrEmpty()) {
      storeId = -1
      physicalStoreId = -1
    }
    else {
      val store = order.stores[0]
      storeId = store.storeId
      physicalStoreId = store.physicalStoreId
    }

    // The request's cityAddressId field carries the physical store id, not a separate number. The
    // comments field is left empty here.
    return RequestRTBody(
        requestType = requestType,
        orderId = order.id,
        shopperId = profileManager.profileId,
        storeId = storeId,
        storeType = order.storeType,
        cityAddressId = physicalStoreId,
        comments = ""
    )
  }

  /**
   * This runs inside the map of notifyPaymentInProcess, so the event is tracked only when the
   * repository emits an order. The brand's numeric id, not a name, is sent as the store name:
   * brand id 12 is tracked as "12". The same order is returned so the chain still emits it.
   */
  private fun registerEventInPaymentProcess(order: Order) : Order {
    val storeName = order.storeBrand.id.toString()
    analyticsManager.trackStartCheckout(order.storeType, storeName)
    return order
  }

  /**
   * The order id is sent to the repository's deleteOrder call. startOrder below sends it to
   * acceptOrder.
   */
  fun completeOrder(orderId: String): Completable = orderApi.deleteOrder(orderId)

  fun startOrder(orderId: String): Completable = orderApi.acceptOrder(orderId)

  fun uploadBillPicture(orderId: String, pictureUrl: String, invoiceNumber: String): Single<Order> = orderApi.reportBill(orderId, ReportBillBody(pictureUrl, invoiceNumber))

  fun logContact(orderId: String, contactLogBody: ContactLogBody): Single<ContactLogResponse> = orderApi.logContact(orderId, contactLogBody)

  fun requestPayment(orderId: String, totalOrder: Double): Single<Order> = orderApi.requestPayment(orderId, RequestPaymentBody(totalOrder))

  fun getOrderDetail(orderId: String): Single<Order> = orderApi.getOrderInfo(orderId)

  fun getOrderSummary(orderId: String): Single<Order> = orderApi.getOrderProducts(orderId)

  fun requestRt(requestType: String, order: Order): Single<Order> = orderApi.requestRt(buildRtRequest(requestType, order))

  fun reportIncorrectOrder(reportIncorrectBody: ActionBody): Completable = orderApi.reportIncorrect(reportIncorrectBody)

  /**
   * Finishing picking sends only the order id, through the repository's resetHandshake call.
   */
  fun finishPicking(orderId: String): Completable = orderApi.resetHandshake(orderId)

  fun startPicking(orderId: String, startPickingBody: StartPickingBody): Single<Order> = orderApi.startPicking(
          orderId,
          startPickingBody
  )

  /**
   * The store order is sent as a TakeOrderBody of its id and store.
   */
  fun takeStoreOrder(storeOrdersModelView: StoreOrdersModelView): Completable = orderApi.takeOrder(TakeOrderBody(storeOrdersModelView))

  fun updatePendingProduct(updatePendingProduct: PendingProductUpdate): Single<Order> {
    return orderApi.updatePendingProduct(updatePendingProduct)
  }

  fun validateHandshake(orderId: String,
                        handshakeValidationBody: HandshakeValidationBody):
          Single<HandshakeValidationResponse> {
    return orderApi.validateHandshake(orderId, handshakeValidationBody)
  }

  /**
   * The id goes to the repository's cancelOrder call, and rejectOrder below uses finishOrder.
   * Callers get whatever those endpoints do, whatever the method names say.
   */
  fun acceptOrder(orderId: String): Completable = orderApi.cancelOrder(orderId)

  fun rejectOrder(orderId: String): Completable = orderApi.finishOrder(orderId)

  fun getPendingProducts(orderId: String): Single<Order> = orderApi.getOrderDetails(orderId)

  /**
   * Removal is sent through the repository's putAddition call. The return type is inferred from
   * that call.
   */
  fun removeOrderAddition(orderId: String,
                          additionId: String) = orderApi.putAddition(orderId, additionId)

  fun deletePendingProduct(deletePendingProduct: DeletePendingProduct): Single<Order>
      = orderApi.removePendingProduct(deletePendingProduct)

  fun deliverWithoutHandshake(orderId: String, deliverWithoutHandshakeCodeBody : DeliverWithoutHandshakeCodeBody) : Single<Order> {
    return orderApi.deliverWithoutHandshakeCode(orderId, deliverWithoutHandshakeCodeBody)
  }

  /**
   * This only fetches the order through getOrder; no delivery body is sent from here.
   */
  fun markOrderDelivered(orderId: String): Single<Order> {
    return orderApi.getOrder(orderId)
  }

  fun getOrderHistory(orderId: String): Single<Order> = orderApi.fetchOrder(orderId)

  fun retryPayment(retryPaymentBody: ActionBody): Completable = orderApi.retryPayment(retryPaymentBody)

  /**
   * The shopper id comes from profileManager on each call rather than from the caller.
   */
  fun getIncomingOrders(): Single<IncomingOrders> = orderApi.getIncomingOrders(profileManager.profileId)

  fun getContactLogs(orderId: String): Single<List<ContactLog>> = orderApi.getContactLogs(orderId)

  fun getDeliveryBoyChannel(rtId: String): Single<DeliveryBoyChannelResponse> = orderApi.getDeliveryBoyChannel(rtId)

  fun getHandshakeCodes(orderId: String): Single<HandshakeCodesResponse> = orderApi.getHandshakeCodes(orderId)

  /**
   * Both filters default to true, so getOrder(id) asks findActiveOrder for an active order of this
   * shopper. Pass false to drop either filter.
   */
  fun getOrder(orderId: String, onlyActive: Boolean = true , onlyShopper: Boolean = true): Single<Order> = orderApi.findActiveOrder(orderId, onlyActive, onlyShopper)

  fun getOrderTicket(orderId: String): Single<OrderSummary> = orderApi.getOrderSummary(orderId)

  fun getRtOptions(cityAddressId: Int, storeType: String): Single<RTOptionsResponse> = orderApi.getRtOptions(cityAddressId, storeType)

  fun getStoreOrders(userId: Int, physicalStoreId: Int): Single<StoreOrdersResponse> = orderApi.getStoreOrders(userId, physicalStoreId)

  fun getWidget(body: WidgetBody): Single<WidgetResponse> = orderApi.getWidget(body)

  /**
   * If the notification fails, map never runs and no checkout event is tracked. On success, the
   * emitted order is the one the repository returned.
   */
  fun notifyPaymentInProcess(orderId: String, storeId: Int): Single<Order> = orderApi.notifyPayment(orderId, NotifyPaymentBody(storeId)).map {
    registerEventInPaymentProcess(it)
  }

  /**
   * The order id is passed twice, once as the path argument and once inside DeliverProductsBody.
   */
  fun deliverProducts(orderId: String): Single<Order> = orderApi.deliverProducts(orderId, DeliverProductsBody(orderId))
}
