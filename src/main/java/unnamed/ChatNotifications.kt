package unnamed

import android.app.NotificationManager
import android.content.Context
import com.valvavan.rennenia.ui.ValvavanApplication

/** Removes the notification with this id from the status bar. */
fun cancelNotification(notificationId: Int) {
    (ValvavanApplication.getInstance2().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .cancel(notificationId)
}
