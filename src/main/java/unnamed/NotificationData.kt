package unnamed

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.shopper.R

/**
 * A local notification the app shows about itself (no server key). Each kind builds its message
 * from resources when it is dispatched.
 */
sealed class NotificationData {

    abstract fun createNotification(resourceProvider: ResourceProvider): BaseNotificationModel

    /** Reminds the shopper to review the changes of the order. */
    object ReviewChanges : NotificationData() {
        override fun createNotification(resourceProvider: ResourceProvider) =
            NotificationFactory.createNotificationModel(resourceProvider.getString(R.string.notification_review_changes), "")
    }

    /** The order's colour, shown on the icon background. */
    data class OrderColor(val orderColor: String) : NotificationData() {
        override fun createNotification(resourceProvider: ResourceProvider) =
            NotificationFactory.createNotificationModel(resourceProvider.getString(R.string.notification_order_color), orderColor)
    }

    /** The user was told about a change; their image and the order colour go with it. */
    data class UserNotification(val userFirstName: String, val imageUrl: String, val orderColor: String) : NotificationData() {
        override fun createNotification(resourceProvider: ResourceProvider) =
            NotificationFactory.createNotificationModel(resourceProvider.getString(R.string.notification_user_notified, userFirstName), orderColor)
                .let { it.copy(params = it.params + ("icon" to imageUrl)) }
    }

    /** A product was edited; shown on the screen named by showOnScreen. */
    data class ProductUpdate(val userName: String, val productImage: String, val productName: String, val showOnScreen: String) : NotificationData() {
        override fun createNotification(resourceProvider: ResourceProvider) =
            NotificationFactory.createNotificationModel(resourceProvider.getString(R.string.notification_product_updated, userName, productName), "")
                .let { it.copy(params = it.params + ("icon" to productImage), showOnScreen = showOnScreen) }
    }
}
