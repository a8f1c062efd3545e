/*
 * Keeps order state for view models in RxJava subjects. currentInformation replays the latest
 * wrapped IncomingOrders and starts with an empty one, actionSubject relays push-notification
 * actions, and orderReleaseSubject carries released order ids. Both updateNotifier overloads end a
 * fetch by clearing processing and hiding loading.
 */
package com.valvavan.rennenia.providers

import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.rennenia.baseorders.models.PushNotificationAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import unnamed.BaseViewModel
import unnamed.NotificationProvider

open class BaseOrderProvider : BaseViewModel() {

    //Incoming Orders
    @JvmField
    var currentInformation: BehaviorSubject<NotificationProvider<IncomingOrders>> =
        BehaviorSubject.createDefault(NotificationProvider(IncomingOrders()))
    private var orderReleaseSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    @JvmField
    protected val ordersSubject: PublishSubject<Order> = PublishSubject.create<Order>()
    private val actionSubject: PublishSubject<PushNotificationAction> = PublishSubject.create<PushNotificationAction>()

    @JvmField
    var processing = false

    fun getIncomingOrders(): IncomingOrders {
        // The subject is created with a default value, so value is set before anything is emitted.
        return currentInformation.value!!.getObject()
    }

    fun findActiveOrder(orderId: String?): Order? {
        return getIncomingOrders().activeOrders.firstOrNull { it.id == orderId }
    }

    fun actionStream(): Observable<PushNotificationAction> {
        return actionSubject
    }

    /**
     * Delivers, on the main thread, only the released ids equal to orderId. Being a
     * BehaviorSubject, it first replays the latest value to each new subscriber. On completion
     * resetValues swaps in a fresh subject, but existing subscribers stay on the old one.
     */
    fun orderReleaseUpdaterObservable(orderId: String): Observable<String> {
        return orderReleaseSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { releasedOrderId -> releasedOrderId == orderId }
            .doOnComplete {
                resetValues()
            }
    }

    private fun resetValues() {
        orderReleaseSubject = BehaviorSubject.createDefault("")
    }

    fun postAction(action: PushNotificationAction) {
        actionSubject.onNext(action)
    }

    /**
     * A fetched or locally changed order list becomes the current state, and a fetch may start again.
     */
    fun updateNotifier(incomingOrders: IncomingOrders) {
        currentInformation.onNext(NotificationProvider(incomingOrders))
        processing = false
        hideLoading()
    }

    /**
     * A failed fetch: the last orders stay, marked with the error.
     */
    fun updateNotifier(throwable: Throwable) {
        emitError(throwable)
    }

    fun emitError(throwable: Any) {
        // The current wrapper is mutated in place and the same instance is emitted again, so
        // subscribers still see the last orders alongside the error.
        val information = currentInformation.value!!
        information.setError(throwable)
        currentInformation.onNext(information)
        processing = false
        hideLoading()
    }
}
