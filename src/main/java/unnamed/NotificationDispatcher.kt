/*
 * Builds a notification from NotificationData with the resource provider and hands it to the
 * custom notifications manager.
 */
package unnamed

import com.valvavan.rennenia.managers.CustomNotificationsManager

class NotificationDispatcher(
    private val customNotificationsManager: CustomNotificationsManager,
    private val resourceProvider: ResourceProvider
) {

    fun showNotification(notificationData: NotificationData) {
        customNotificationsManager.addNotification(
            notificationData.createNotification(resourceProvider)
        )
    }
}
