/*
 * Each public method here calls exactly one method of the injected OrderMicroServiceApi and
 * returns its result as an RxJava Single or Completable. Arguments either go straight through or
 * are first packed into a request body, and the stream is handed, with an optional Scheduler, to
 * subscribeSingle or subscribeCompletable inherited from SchedulingHelper. The class declares no
 * field besides orderMicroServices, and no method here calls another method of this class, so none
 * of them depends on an earlier call. Only putAddition changes the stream before handing it on.
 */
package unnamed

import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.DeliverProductsBody
import com.valvavan.rennenia.network.models.NotifyPaymentBody
import com.valvavan.rennenia.network.models.RTOptionsResponse
import com.valvavan.rennenia.network.models.RequestRTBody
import com.valvavan.rennenia.network.models.StartPickingBody
import com.valvavan.rennenia.network.models.helpCenter.RequestCallBody
import com.valvavan.rennenia.network.models.helpCenter.RequestCallResponse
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
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * orderMicroServices is the only backend used by the methods below.
 */
class OrderRepository(private val orderMicroServices: OrderMicroServiceApi) :
    SchedulingHelper() {

    /**
     * Emits the Order returned by finishPicking(orderId); scheduler defaults to null here and in
     * every other method, and is passed on as given.
     */
    fun getOrder(orderId: String, scheduler: Scheduler? = null): Single<Order> {
        return subscribeSingle(orderMicroServices.finishPicking(orderId), scheduler)
    }

    /**
     * Sends orderId and the StartPickingBody together to startPicking and emits the resulting
     * Order.
     */
    fun startPicking(
        orderId: String,
        body: StartPickingBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return subscribeSingle(orderMicroServices.startPicking(orderId, body), scheduler)
    }

    /**
     * Emits the Order returned by getRequestPaymentJitStatus(orderId).
     */
    fun fetchOrder(orderId: String, scheduler: Scheduler? = null): Single<Order> {
        return subscribeSingle(orderMicroServices.getRequestPaymentJitStatus(orderId), scheduler)
    }

    /**
     * The whole PendingProductUpdate is the request to updateProductQuantity; no separate order id
     * is passed.
     */
    fun updatePendingProduct(
        updatePendingProduct: PendingProductUpdate,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return subscribeSingle(orderMicroServices.updateProductQuantity(updatePendingProduct), scheduler)
    }

    /**
     * Methods returning Completable go through subscribeCompletable, and those returning Single go through
     * subscribeSingle. Keep the pair matched when a return type changes.
     */
    fun retryPayment(retryPaymentBody: ActionBody, scheduler: Scheduler? = null): Completable {
        // readyForPayment yields a Completable, so callers learn only success or failure, with no
        // Order.
        return subscribeCompletable(orderMicroServices.readyForPayment(retryPaymentBody), scheduler)
    }

    /**
     * Passes the path id and the validation body separately; the response type is
     * HandshakeValidationResponse, not Order.
     */
    fun validateHandshake(
        orderId: String,
        handshakeValidationBody: HandshakeValidationBody,
        scheduler: Scheduler? = null
    ): Single<HandshakeValidationResponse> {
        return subscribeSingle(
            orderMicroServices.validateHandshake(orderId, handshakeValidationBody),
            scheduler
        )
    }

    /**
     * Takes a numeric userId, unlike the String order ids elsewhere, and calls getActiveOrders.
     */
    fun getIncomingOrders(userId: Int, scheduler: Scheduler? = null): Single<IncomingOrders> {
        return subscribeSingle(orderMicroServices.getActiveOrders(userId), scheduler)
    }

    /**
     * Builds the request body from the same arguments, so the order id travels twice:
     * requestCall("A1", "x", "y") calls createOrderProxySession("A1", RequestCallBody("A1", "x",
     * "y")).
     */
    fun requestCall(
        orderId: String,
        receiverType: String,
        senderType: String, scheduler: Scheduler? = null
    ): Single<RequestCallResponse> {
        return subscribeSingle(
            orderMicroServices.createOrderProxySession(
                orderId, RequestCallBody(
                    orderId, receiverType, senderType
                )
            ), scheduler
        )
    }

    /**
     * Reads the contact log as a List; logContact is the write counterpart.
     */
    fun getContactLogs(orderId: String, scheduler: Scheduler? = null): Single<List<ContactLog>> {
        return subscribeSingle(orderMicroServices.getContactLog(orderId), scheduler)
    }

    /**
     * rtId, not an order id, is what reaches getStorekeeperPosition.
     */
    fun getDeliveryBoyChannel(
        rtId: String,
        scheduler: Scheduler? = null
    ): Single<DeliveryBoyChannelResponse> {
        return subscribeSingle(orderMicroServices.getStorekeeperPosition(rtId), scheduler)
    }

    /**
     * Emits the HandshakeCodesResponse for orderId from getHandshakeCodes.
     */
    fun getHandshakeCodes(
        orderId: String,
        scheduler: Scheduler? = null
    ): Single<HandshakeCodesResponse> {
        return subscribeSingle(orderMicroServices.getHandshakeCodes(orderId), scheduler)
    }

    /**
     * Both filters default to true, so findActiveOrder("A1") calls getOrderFiltered("A1", true,
     * true); pass false explicitly to change either filter.
     */
    fun findActiveOrder(
        orderId: String,
        onlyActive: Boolean = true,
        onlyShopper: Boolean = true,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return subscribeSingle(
            orderMicroServices.getOrderFiltered(
                orderId,
                onlyActive,
                onlyShopper
            ), scheduler
        )
    }

    /**
     * Emits an OrderSummary built by the service's getReportedProducts(orderId).
     */
    fun getOrderSummary(orderId: String, scheduler: Scheduler? = null): Single<OrderSummary> {
        return subscribeSingle(orderMicroServices.getReportedProducts(orderId), scheduler)
    }

    fun getRtOptions(
        cityAddressId: Int,
        storeType: String,
        scheduler: Scheduler? = null
    ): Single<RTOptionsResponse> {
        // Named arguments map cityAddressId onto the service parameter cityAddress, so reordering
        // the service signature cannot silently swap the two values.
        return subscribeSingle(
            orderMicroServices.getRtOptions(
                cityAddress = cityAddressId,
                storeType = storeType
            ),
            scheduler
        )
    }

    /**
     * Forwards the WidgetBody to createWidgetContext and emits its WidgetResponse.
     */
    fun getWidget(body: WidgetBody, scheduler: Scheduler? = null): Single<WidgetResponse> {
        return subscribeSingle(orderMicroServices.createWidgetContext(body), scheduler)
    }

    /**
     * Sends orderId and notifyPaymentBody to notifyPaymentInProcess and emits the updated Order.
     */
    fun notifyPayment(
        orderId: String,
        notifyPaymentBody: NotifyPaymentBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return subscribeSingle(
            orderMicroServices.notifyPaymentInProcess(
                orderId,
                notifyPaymentBody
            ), scheduler
        )
    }

    /**
     * Only deliverProductsBody is sent to markOrderDelivered.
     */
    fun deliverProducts(
        orderId: String,
        deliverProductsBody: DeliverProductsBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return subscribeSingle(orderMicroServices.markOrderDelivered(deliverProductsBody), scheduler)
    }

    /**
     * Completes or fails according to shareFidelityCode(orderId); no value is emitted.
     */
    fun deleteOrder(orderId: String, scheduler: Scheduler? = null): Completable {
        return subscribeCompletable(orderMicroServices.shareFidelityCode(orderId), scheduler)
    }

    /**
     * Completes or fails according to pickerPlu(orderId).
     */
    fun acceptOrder(orderId: String, scheduler: Scheduler? = null): Completable {
        return subscribeCompletable(orderMicroServices.pickerPlu(orderId), scheduler)
    }

    /**
     * Sends the ReportBillBody for orderId and emits the Order the service returns.
     */
    fun reportBill(
        orderId: String,
        reportBillBody: ReportBillBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return subscribeSingle(orderMicroServices.reportBill(orderId, reportBillBody), scheduler)
    }

    /**
     * Posts a ContactLogBody for orderId and emits the ContactLogResponse.
     */
    fun logContact(
        orderId: String,
        contactLogBody: ContactLogBody,
        scheduler: Scheduler? = null
    ): Single<ContactLogResponse> {
        return subscribeSingle(
            orderMicroServices.postContactLog(orderId, contactLogBody),
            scheduler
        )
    }

    /**
     * Passes orderId and requestPaymentBody to requestPayment and emits the Order.
     */
    fun requestPayment(
        orderId: String,
        requestPaymentBody: RequestPaymentBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return subscribeSingle(orderMicroServices.requestPayment(orderId, requestPaymentBody), scheduler)
    }

    /**
     * Emits the Order returned by requestPaymentJit(orderId).
     */
    fun getOrderInfo(orderId: String, scheduler: Scheduler? = null): Single<Order> {
        return subscribeSingle(orderMicroServices.requestPaymentJit(orderId), scheduler)
    }

    /**
     * Completes or fails according to changeOrderPaymentMethod(orderId).
     */
    fun cancelOrder(orderId: String, scheduler: Scheduler? = null): Completable {
        return subscribeCompletable(orderMicroServices.changeOrderPaymentMethod(orderId), scheduler)
    }

    /**
     * Emits the Order returned by requestPaymentPayless(orderId).
     */
    fun getOrderProducts(orderId: String, scheduler: Scheduler? = null): Single<Order> {
        return subscribeSingle(orderMicroServices.requestPaymentPayless(orderId), scheduler)
    }

    /**
     * Completes or fails according to retryOrderPaymentMethod(orderId).
     */
    fun finishOrder(orderId: String, scheduler: Scheduler? = null): Completable {
        return subscribeCompletable(
            orderMicroServices.retryOrderPaymentMethod(orderId), scheduler
        )
    }

    /**
     * The RequestRTBody alone is the request; the emitted Order comes from requestRt.
     */
    fun requestRt(requestRTBody: RequestRTBody, scheduler: Scheduler? = null): Single<Order> {
        return subscribeSingle(orderMicroServices.requestRt(requestRTBody), scheduler)
    }

    /**
     * Emits the Order returned by closeOrder(orderId).
     */
    fun getOrderDetails(orderId: String, scheduler: Scheduler? = null): Single<Order> {
        return subscribeSingle(orderMicroServices.closeOrder(orderId), scheduler)
    }

    fun getStoreOrders(
        userId: Int,
        physicalStoreId: Int,
        scheduler: Scheduler? = null
    ): Single<StoreOrdersResponse> {
        // Both ids are Int and passed by position, so swapping userId and physicalStoreId would
        // still compile but query the wrong store.
        return subscribeSingle(
            orderMicroServices.getPendingOrdersByStore(
                userId, physicalStoreId
            ),
            scheduler
        )
    }

    /**
     * With RxJava's default Completable.delay, completion reaches subscribers three seconds after
     * the service completes, while an error is passed on without waiting.
     */
    fun putAddition(
        orderId: String,
        additionId: String,
        scheduler: Scheduler? = null
    ): Completable {
        // Only this method wraps the service call, with delay(3, TimeUnit.SECONDS), before scheduling.
        // Changing the 3 seconds affects additions alone.
        return subscribeCompletable(orderMicroServices.putAdditionProduct(orderId, additionId)
            .delay(3, TimeUnit.SECONDS), scheduler)
    }

    /**
     * The path id is read from takeOrderBody.orderId, and the same body is also sent whole to
     * takeShopper.
     */
    fun takeOrder(takeOrderBody: TakeOrderBody, scheduler: Scheduler? = null): Completable {
        return subscribeCompletable(
            orderMicroServices.takeShopper(
                takeOrderBody.orderId, takeOrderBody
            ),
            scheduler
        )
    }

    fun removePendingProduct(
        deletePendingProduct: DeletePendingProduct,
        scheduler: Scheduler? = null
    ): Single<Order> {
        // The DeletePendingProduct object is the whole request to removeProduct; the emitted Order
        // is the service's result.
        return subscribeSingle(orderMicroServices.removeProduct(deletePendingProduct), scheduler)
    }

    /**
     * Uses the same ActionBody type as retryPayment but sends it to reportIncorrect, completing
     * without a value.
     */
    fun reportIncorrect(
        reportIncorrectBody: ActionBody,
        scheduler: Scheduler? = null
    ): Completable {
        return subscribeCompletable(
            orderMicroServices.reportIncorrect(reportIncorrectBody),
            scheduler
        )
    }

    /**
     * Sends orderId with the DeliverWithoutHandshakeCodeBody to deliverProductsWithoutHandshake
     * and emits the Order.
     */
    fun deliverWithoutHandshakeCode(
        orderId: String,
        deliverWithoutHandshakeCodeBody: DeliverWithoutHandshakeCodeBody,
        scheduler: Scheduler? = null
    ): Single<Order> {
        return subscribeSingle(
            orderMicroServices.deliverProductsWithoutHandshake(
                orderId,
                deliverWithoutHandshakeCodeBody
            ), scheduler
        )
    }

    /**
     * Completes or fails according to startCheckoutStep(orderId).
     */
    fun resetHandshake(orderId: String, scheduler: Scheduler? = null): Completable {
        return subscribeCompletable(orderMicroServices.startCheckoutStep(orderId), scheduler)
    }
}
