package unnamed

import com.valvavan.rennenia.network.models.NotificationModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The custom notifications of the backend: the content of a notification by its key, and the action of its
 * main button (an endpoint called with the button's HTTP method).
 */
class CustomNotificationController(private val customNotificationsApi: NotificationApi) {

    fun fetchNotification(notificationKey: String): Single<NotificationModel> =
        customNotificationsApi.getNotification(notificationKey, getDefaultLanguage())

    /** A button's method other than POST or PUT is sent as GET. */
    fun executeNotificationOption(endpoint: String, method: String): Completable =
        when (method.uppercase()) {
            "POST" -> customNotificationsApi.postUrl(endpoint)
            "PUT" -> customNotificationsApi.putUrl(endpoint)
            else -> customNotificationsApi.fetchUrl(endpoint)
        }
}
