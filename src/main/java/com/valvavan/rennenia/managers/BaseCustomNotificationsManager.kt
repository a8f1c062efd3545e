/*
 * Base holder for in-app notification streams. The notifications BehaviorSubject replays its
 * latest list to each new subscriber. Deletions and statuses use PublishSubjects, which reach only
 * current subscribers. The observable getters move delivery onto the Android main thread.
 * Subclasses override the receive and remove hooks, and stopListening delegates to the channel
 * manager's refreshChannel.
 */
package com.valvavan.rennenia.managers

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.BaseStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import unnamed.NotificationChannelManager

open class BaseCustomNotificationsManager(
    private val customNotificationsFirebaseListener: NotificationChannelManager) {
    val disposableOrderNotifications by lazy { CompositeDisposable() }
    val statusSubject = PublishSubject.create<BaseStatus>()
    val notifications = BehaviorSubject.create<ArrayList<BaseNotificationModel>>()
    val notificationsToDelete =
        PublishSubject.create<BaseNotificationModel>()

    val notificationIds = ArrayList<String>()

    /**
     * Each access builds a new observeOn chain over the same subject.
     */
    val observableNotifications
        get() = notifications.observeOn(AndroidSchedulers.mainThread())
    val observableNotificationsToDelete
        get() = notificationsToDelete.observeOn(AndroidSchedulers.mainThread())

    fun stopListening() {
        customNotificationsFirebaseListener.refreshChannel()
    }

    /**
     * Both hooks do nothing here and only have an effect when a subclass overrides them.
     */
    open fun onNotificationReceived(baseNotificationModel: BaseNotificationModel){}
    open fun onNotificationRemoved(baseNotificationModel: BaseNotificationModel){
    }
}
