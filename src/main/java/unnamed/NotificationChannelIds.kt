/*
 * Registers the app's four notification channels and posts notifications through the system
 * NotificationManager. From Android 8.0 a notification needs an existing channel to be shown, so
 * initialize must run before anything is posted on these ids. Every call looks the manager up
 * again from the application instance, so this object keeps no state of its own.
 * createNotification builds an ongoing notification on the general channel, and showNotification
 * posts it or any other notification under a caller-chosen id.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R

/**
 * The app's notification channels, and showing notifications on them.
 * initialize() creates the channels once at start; the other calls use the application's
 * NotificationManager.
 */
object NotificationChannelIds {
    /**
     * The system stores a channel's settings under its id, so renaming an id creates a new channel
     * and leaves the old one on the device with its settings.
     */
    const val GENERAL_NOTIFICATION_CHANNEL_ID = "general_notification_channel"
    const val SHOPPER_PARTNER_NOTIFICATION_CHANNEL_ID = "shopper_partner_notification_channel"
    const val MISSION_NOTIFICATION_CHANNEL_ID = "mission_notification_channel"
    const val BRAZE_NOTIFICATION_CHANNEL_ID = "braze_notification_channel"

    /**
     * The manager is looked up on every call rather than cached, so this works from any point once
     * the application instance exists.
     */
    private fun notificationManager(): NotificationManager =
        ValvavanApplication.getInstance2().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmStatic
    fun initialize() {
        // Channels exist only from API 26, so on older devices initialize does nothing and
        // notifications are posted without a channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val context = ValvavanApplication.getInstance2()
        // For a channel that already exists, the system keeps the importance it has and updates
        // only the name, so calling this again is harmless. It also means that changing an
        // importance here does not reach existing installs.
        notificationManager().createNotificationChannels(
            listOf(
                NotificationChannel(GENERAL_NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.notification_channel_general), NotificationManager.IMPORTANCE_HIGH),
                NotificationChannel(SHOPPER_PARTNER_NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.notification_channel_shopper_partner), NotificationManager.IMPORTANCE_HIGH),
                NotificationChannel(MISSION_NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.notification_channel_missions), NotificationManager.IMPORTANCE_DEFAULT),
                NotificationChannel(BRAZE_NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.notification_channel_news), NotificationManager.IMPORTANCE_DEFAULT)
            )
        )
    }

    /**
     * The ongoing notification of a foreground service, on the general channel.
     */
    @JvmStatic
    fun createNotification(context: Context, title: String, text: String, pendingIntent: PendingIntent): Notification =
        NotificationCompat.Builder(context, GENERAL_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()

    /**
     * Posting again with an id already shown replaces that notification instead of adding a second
     * one.
     */
    @JvmStatic
    fun showNotification(id: Int, notification: Notification) {
        notificationManager().notify(id, notification)
    }

    /**
     * Returns the notifications of this app that are currently shown, whichever code posted them.
     */
    @JvmStatic
    fun getActiveNotifications(): Array<StatusBarNotification> = notificationManager().activeNotifications
}
