package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.others.pushNotifications.PushNotificationBuilder

/**
 * The last receiver of a push's ordered broadcast: the push is shown as a notification unless the screen
 * in front answered it with RESULT_CANCELED (nothing to show for it). A chat push joins the chat's grouped
 * notification.
 */
class DefaultBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (resultCode != Activity.RESULT_OK) return
        @Suppress("DEPRECATION")
        val notification = intent.getParcelableExtra<PushNotification>("notification") ?: return
        if (notification.typeChat != null) {
            PushNotificationBuilder().showGroupedNotification(context, notification)
        } else {
            PushNotificationBuilder().show(context, notification)
        }
    }
}
