/*
 * Keeps a held copy of the shopper's incoming orders in step with the backend and pushes each
 * change to observers. Construction starts a full load. Each fetched IncomingOrders goes through
 * handleOrders, which either publishes the whole response or swaps only the active list into the
 * held copy, and both paths send the active order ids to the channel manager for the current
 * profile. addOrder and updateOrder edit the held active list in place and notify both
 * updateNotifier and ordersSubject. No fetch runs without a profile.
 */
package com.valvavan.rennenia.providers

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.ShopperOrderController
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import unnamed.FirebaseChannelManager
import unnamed.NotificationProvider

/**
 * OrderProvider is responsible of all the orders workflow.
 * It manages any order process from handling the request for fetch active orders,
 * to update the information associated with it.
 */
class OrderProvider(
    private val baseOrderController: ShopperOrderController,
    private val profileManager: ProfileManager,
    private val firebaseHandler: FirebaseChannelManager
) : BaseOrderProvider() {

    init {
        // Starts the first full load as soon as the provider is built; nothing is requested if no
        // profile exists yet.
        requestUpdates(ACTION_REFRESH_ALL)
    }

    private fun refreshAllOrders(orderStatus: IncomingOrders) {
        updateNotifier(orderStatus)
        saveActiveOrderIds(orderStatus)
    }

    private fun refreshActiveOrders(orderStatus: IncomingOrders) {
        replaceActiveOrders(orderStatus)
        saveActiveOrderIds(orderStatus)
    }

    private fun saveActiveOrderIds(orderStatus: IncomingOrders) {
        // Sends the profile id with the current active order ids; an empty active list sends an
        // empty id list.
        firebaseHandler.updateOrderTopics(profileManager.profileId,
                orderStatus.activeOrders.map { it.id })
    }

    private fun handleOrders(orderStatus: IncomingOrders, actionScope: Int) {
        // Only scopes 0 and 3 do anything; any other value leaves the held orders and topics
        // untouched, since there is no else branch.
        when (actionScope) {
            ACTION_REFRESH_INFO -> {
                refreshActiveOrders(orderStatus)
            }

            ACTION_REFRESH_ALL -> {
                refreshAllOrders(orderStatus)
            }
        }
    }

    private fun replaceActiveOrders(orderStatus: IncomingOrders) {
        // Keeps every other field of the held IncomingOrders and replaces just activeOrders, so an
        // info refresh does not overwrite them.
        val orders = getIncomingOrders()
        orders.activeOrders = orderStatus.activeOrders
        updateNotifier(orders)
    }

    fun requestUpdates(actionScope: Int) {
        updateOrders(actionScope, true)
    }

    fun addOrder(newOrder: Order) = getIncomingOrders().let { orders ->
        val orderList = orders.activeOrders
        // An order whose id is already present is ignored, with no add and no notification.
        orderList.firstOrNull { order -> newOrder.id == order.id }.run {
            if (this == null) {
                orderList.add(newOrder)
                // ordersSubject gets a toList copy, so later edits to the held list do not change
                // the emitted value.
                updateNotifier(getIncomingOrders())
                (ordersSubject as PublishSubject<Any>).onNext(orderList.toList())
            }
        }


    }

    fun findOrderById(orderId: String): Order? {
        return getIncomingOrders().activeOrders.firstOrNull { orderId == it.id };
    }

    /**
     * Nothing is fetched until the Single is subscribed; without a profile it fails with
     * NullPointerException and never calls the controller.
     */
    fun fetchOrders(actionScope: Int): Single<IncomingOrders> =
            if (profileManager.profile != null) {
                baseOrderController.getIncomingOrders()
                        .doOnSuccess { data -> data?.run { handleOrders(this, actionScope) } }
            } else Single.error(NullPointerException())


    /**
     * Updates a certain order with updated information
     *
     * @param[orderUpdated] Updated order information
     */
    fun updateOrder(orderUpdated: Order) = orderUpdated.apply {
        // Returns orderUpdated in every case; if no id matches, nothing changes and no event is
        // sent.
        var orders = getIncomingOrders()
        var orderList = orders.activeOrders
        // Only the first order with a matching id is replaced
        run loop@{
            (0 until orderList.size).forEach { index ->
                if (id == orderList[index].id) {
                    orderList[index] = orderUpdated
                    orders.activeOrders = orderList
                    updateNotifier(orders)
                    // Unlike addOrder, this emits only the single changed order, not the whole
                    // list.
                    ordersSubject.onNext(orderUpdated)
                    return@loop
                }
            }
        }
    }

    /**
     * isSubscribing only decides whether loading is shown; the fetch itself does not depend on it.
     */
    fun updateOrders(actionScope: Int, isSubscribing: Boolean) {
        isSubscribing.let {
            if (profileManager.profile != null) {
                if (it) {
                    showLoading()
                }
                // While processing is set, a new call starts no second request.
                if (!processing) {
                    processing = true
                    // The subscription is kept in disposables; success goes through handleOrders
                    // and errors are handed to updateNotifier.
                    disposables.add(baseOrderController.getIncomingOrders()
                            .subscribe({ getData -> handleOrders(getData, actionScope) },
                            ::updateNotifier))
                }
            }
        }

    };

    /**
     * Events are delivered on the Android main thread.
     */
    fun observeInformation(): Observable<NotificationProvider<IncomingOrders>> =
            currentInformation.observeOn(AndroidSchedulers.mainThread())

    companion object {
        private const val ACTION_REFRESH_INFO = 0
        private const val ACTION_REFRESH_ALL = 3
    }
}
