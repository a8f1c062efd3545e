/*
 * Connects a notifications manager to a view model. It stops the manager's listening, then
 * subscribes to new notifications, which are filtered to one screen and posted to customView. It
 * also subscribes to deletions, which are posted to baseNotification. Both subscriptions go into
 * disposables.
 */
package com.valvavan.rennenia.extensions

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.viewModels.AndroidViewModel

fun AndroidViewModel.addCustomNotificationListener(
    notificationsManager: BaseCustomNotificationsManager,
    showOnScreen: String = "default_screen"
) {
    notificationsManager.stopListening()
    disposables.addAll(
        notificationsManager.observableNotifications.subscribe {
            postFilteredNotifications(it, showOnScreen)
        },
        notificationsManager.observableNotificationsToDelete.subscribe {
            baseNotification.value = it
        }
    )
}

fun AndroidViewModel.postFilteredNotifications(
    notifications: List<BaseNotificationModel>,
    showOnScreen: String
) {
    // Posts even when nothing matches, so the view then receives an empty list.
    notifications.filter { it.showOnScreen == showOnScreen }
        .let {
            customView.value = CustomViewModel.BaseNotificationRemote(it)
        }
}
