/*
 * Turns pushed notification keys into fetched notification models and keeps a newest-first list of
 * them in the shared `notifications` subject. Keys from the show stream are fetched once each
 * through the controller, mapped on the main thread and prepended to the list. Keys from the
 * remove stream are dropped from the `notificationIds` set. Receiving a notification pushes it to
 * `notificationsToDelete`, calls its option endpoint with status updates and removes it from the
 * list. Removing a notification runs its actions. Every subscription goes into
 * `disposableOrderNotifications`.
 */
package com.valvavan.rennenia.managers

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.NotificationOptionDataModel
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.NotificationModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File


import unnamed.CustomNotificationController
import unnamed.ErrorMapper
import unnamed.NotificationChannelManager

class CustomNotificationsManager(
        private val customNotificationController: CustomNotificationController,
        private val orderManager: OrderManager,
        private val customNotificationsFirebaseListener: NotificationChannelManager
) : BaseCustomNotificationsManager(customNotificationsFirebaseListener) {

    init {
        // Both streams are observed from construction onward.
        subscribeEvents()
    }

    override fun onNotificationReceived(notification: BaseNotificationModel) {
        // Order matters here: a local key is freed first, then the model is emitted, its option is
        // called and it leaves the list.
        removeIfLocal(notification)
        emitNotification(notification)
        callServiceAction(notification)
        removeFromList(notification)
    }

    override fun onNotificationRemoved(notification: BaseNotificationModel) {
        // A null actions list does nothing, and strings that `handleAction` does not recognise are
        // ignored.
        notification.actions?.forEach {
            handleAction(it)
        }
    }

    private fun getNotificationData(notificationKey: String) {
        // The key is recorded before the fetch starts, so a repeated show event during the request
        // does not fetch twice. On failure the key is removed so that a later event can retry.
        if (!notificationIds.contains(notificationKey)) {
            notificationIds.add(notificationKey)
            disposableOrderNotifications.add(requestNotificationData(notificationKey)
                    .subscribe({ notification -> addNotification(notification) }, {
                        notificationIds.remove(notificationKey)
                        it.printStackTrace()
                    })
            )
        }
    }

    /**
     * A notification without an option maps to a model with no option model.
     */
    private fun toBaseNotificationModel(notification: NotificationModel, notificationKey: String): BaseNotificationModel? {
        val option = notification.option
        val optionModel = option?.let { NotificationOptionDataModel(it.method, it.title, it.url) }
        return BaseNotificationModel(notificationKey, optionModel, notification.message, notification.title, notification.type,
                notification.actions, notification.params)
    }

    private fun emitNotification(model: BaseNotificationModel) {
        notificationsToDelete.onNext(model)
    }

    /**
     * Because `observeOn` comes before `map`, the mapping and the subscriber callbacks run on the
     * Android main thread.
     */
    private fun requestNotificationData(notificationKey: String): Single<BaseNotificationModel> = customNotificationController
            .fetchNotification(notificationKey)
            .observeOn(AndroidSchedulers.mainThread())
            .map { toBaseNotificationModel(it, notificationKey) }

    private fun removeIfLocal(model: BaseNotificationModel) {
        if (model.isLocalNotification()) {
            removeLocalNotification(model.notificationKey)
        }
    }

    private fun removeLocalNotification(key: String) {
        notificationIds.remove(key)
    }

    private fun removeFromList(model: BaseNotificationModel) {
        // With no current value, an empty list is emitted. Otherwise the same list instance is
        // changed in place and emitted again, and removal uses the model's `equals`.
        val list = notifications.value ?: arrayListOf()
        list.remove(model)
        notifications.onNext(list)
    }

    private fun subscribeEvents() {
        disposableOrderNotifications.addAll(
                customNotificationsFirebaseListener.getShowNotificationStream().subscribe { getNotificationData(it) },
                customNotificationsFirebaseListener.getRemoveNotificationStream().subscribe { removeLocalNotification(it) }
        )
    }

    private fun handleAction(action: String) {
        when(action) {
            "refresh_orders" -> orderManager.resetActiveOrdersType()
        }
    }

    private fun callServiceAction(model: BaseNotificationModel) {
        val option = model.optionModel
        if (option != null) {
            // Only the last path segment is sent. For example, "orders/12/confirm" becomes
            // "confirm" when the separator is "/".
            val urlEndpoint = option.url.substringAfterLast(File.separator)
            disposableOrderNotifications.add(customNotificationController.executeNotificationOption(urlEndpoint, option.method)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { statusSubject.onNext(BaseStatus("updating")) }
                .doFinally { statusSubject.onNext(BaseStatus("complete")) }
                .subscribe({ }, { statusSubject.onNext(BaseStatus("error", ErrorMapper.map(it))) })
            )
        }
    }

    fun findNotification(notificationKey: String): BaseNotificationModel? = notifications.value?.find {
        it.notificationKey == notificationKey
    }

    fun addNotification(baseNotificationModel: BaseNotificationModel){
        // The key is stored only if it is absent, so models that arrive through a fetch, whose key
        // was already added, are not recorded twice.
        if (!notificationIds.contains(baseNotificationModel.notificationKey)) {
            notificationIds.add(baseNotificationModel.notificationKey)
        }
        val list = notifications.value ?: arrayListOf()
        // The current head is emitted to the deletion subject before the new model is put in
        // front. For example, adding B to [A] emits A and leaves [B, A].
        if (list.isNotEmpty()) {
            val notification = list[0]
            emitNotification(notification)
        }
        list.add(0, baseNotificationModel)
        notifications.onNext(list)
    }
}
