/*
 * Turns incoming PushNotification objects into posted Android notifications along two paths. show
 * runs on the main-thread coroutine scope this class delegates to: it waits for an optional image
 * download, builds a deep-link or launcher intent, and posts one notification under the push's own
 * integer id. showGroupedNotification instead reads the active notifications and gathers the text
 * lines from the one posted under this order's chat key. It appends the new message and reposts an
 * inbox-style summary under that same key, so a chat thread collects into one entry.
 */
package com.valvavan.rennenia.others.pushNotifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.valvavan.base.models.toBundle
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.NotificationChannelIds
import unnamed.ChatNotificationKey
import unnamed.SupportChatParameters
import unnamed.imageDownloadCoroutineRequest
import unnamed.Logger
import unnamed.startMain
import unnamed.startSupportChat

class PushNotificationBuilder : CoroutineScope by MainScope() {

    /**
     * Copies the lines of an earlier inbox notification into list. When it has no text-line array,
     * it falls back to the single text, but only if that text is a String, so other CharSequence
     * kinds such as styled text are dropped.
     */
    private fun collectTextLines(notification: Notification, list: MutableList<CharSequence>) {
        val messages = notification.extras[Notification.EXTRA_TEXT_LINES] as? Array<CharSequence>
        if (messages != null) {
            list.addAll(messages.toList())
        } else if (notification.extras[Notification.EXTRA_TEXT] is String) {
            list.add(notification.extras[Notification.EXTRA_TEXT] as String)
        }
    }

    /**
     * Builds the chat summary. Every gathered line becomes an inbox line and the line count goes
     * into setNumber. The group key is the one showGroupedNotification filters on, so the next
     * incoming message for this chat finds this notification again.
     */
    private fun buildNotification(
        context: Context,
        notifications: List<CharSequence>,
        pushNotification: PushNotification,
        channelId: String
    ): NotificationCompat.Builder {
        val intent = createActivityIntent(context, pushNotification)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Android 12+ requires an explicit mutability flag. FLAG_UPDATE_CURRENT replaces the extras
        // of a matching pending intent.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // The request code is fixed, so every chat notification shares one PendingIntent slot.
        // With FLAG_UPDATE_CURRENT, the most recent chat's extras replace the earlier ones.
        val pendingIntent = PendingIntent.getActivity(context, 1597, intent, flag)

        val style = NotificationCompat.InboxStyle()
        notifications.forEach { style.addLine(it) }
        val newMessage = context.getString(com.valvavan.shopper.R.string.push_new_message)
        style.setBigContentTitle(newMessage)

        val largeIcon = BitmapFactory.decodeResource(
            context.resources,
            com.valvavan.shopper.R.drawable.ic_push_chat_notification
        )

        return NotificationCompat.Builder(
            context,
            channelId
        ).run {
            setContentTitle(pushNotification.title)
            setContentText(newMessage)
            setSmallIcon(com.valvavan.shopper.R.mipmap.ic_launcher)
            setLargeIcon(largeIcon)
            setContentIntent(pendingIntent)
            setStyle(style)
            setAutoCancel(true)
            setNumber(notifications.size)
            setGroup("group_key_chats")
            setGroupSummary(true)
            // A sound of -1 means no custom sound. Any other value is formatted, together with the
            // package name, into the sound URI string resource.
            pushNotification.sound.takeIf { it != -1 }?.let {
            setSound(
                Uri.parse(
                    context.getString(
                        com.valvavan.shopper.R.string.uri_package_sound,
                        context.packageName,
                        pushNotification.sound
                    )
                )
            )
            }
            setColor(ContextCompat.getColor(context, com.valvavan.shopper.R.color.valvavan))
            // run returns its last expression, so this hands back the configured builder rather
            // than Unit.
            this
        }
    }

    private fun createActivityIntent(
        context: Context,
        pushNotification: PushNotification
    ): Intent {
        // Without a chat type, a tap opens SplashActivity and reorders it to the front if it is
        // already in the task. Otherwise it opens the activity that startSupportChat describes,
        // with its bundle parameters as extras.
        return if (pushNotification.typeChat == null) {
            Intent(context, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        } else {
            startSupportChat(
                SupportChatParameters(
                    pushNotification.typeChat,
                    pushNotification.orderId,
                    false,
                    true
                ),
                0
            ).let { model ->
                Intent(context, model.activity).apply {
                    model.bundleParams?.let {
                        putExtras(it.toBundle())
                    }
                }
            }
        }
    }

    /**
     * Returns null without downloading when isValidImage is false; when it is true, imageUrl must
     * be non-null. Only GlideException is caught and logged as null, and other exceptions
     * propagate into the launching coroutine.
     */
    private suspend fun getImageDownloadResult(
        context: Context,
        isValidImage: Boolean,
        imageUrl: String?
    ): Bitmap? {
        if (!isValidImage) {
            return null
        }
        return try {
            Glide.with(context).imageDownloadCoroutineRequest(imageUrl!!)
        } catch (exception: GlideException) {
            Logger.error(
                javaClass.name,
                "Error downloading resource. Exception caught: ${exception.message ?: ""}"
            )
            null
        }
    }

    /**
     * A "uri" entry in the data map wins, and the tap becomes an ACTION_VIEW on that URI.
     * Otherwise the target is the main activity if the core component reports the app ready, else
     * SplashActivity, and a "mission" push also selects the mission tab.
     */
    private fun buildIntent(context: Context, pushNotification: PushNotification): Intent {
        val dataMap = pushNotification.toDataMap()

        return if (dataMap.containsKey("uri")) {
            Intent(Intent.ACTION_VIEW).apply {
                this.data = Uri.parse(dataMap["uri"] as String)
            }
        } else {
            Intent(
                context,
                if (ValvavanApplication.coreComponent.isAppReady()) startMain().activity
                else SplashActivity::class.java
            ).apply {
                if ("mission" == pushNotification.typePush) {
                    putExtra("tab_selected", "tab_mission")
                }
            }
        }
    }

    fun show(context: Context, pushNotification: PushNotification) {
        launch {
            // Waits for the image download; a failed download leaves the notification without image
            val imageDownloadResult = getImageDownloadResult(
                context,
                pushNotification.hasImage(),
                pushNotification.image
            )

            // Intent to pass into notification's pending intent
            val intent = buildIntent(context, pushNotification)
            // Unlike buildNotification, Android 12+ gets only FLAG_IMMUTABLE. An existing
            // PendingIntent with the same request code and an equal intent is then reused with its
            // old extras, while older versions replace the extras.
            val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            // Using the notification id as request code keeps PendingIntents of pushes with
            // different ids apart.
            val pendingIntent = PendingIntent.getActivity(
                context,
                pushNotification.notificationIdAsInt,
                intent,
                pendingFlags
            )

            // Build the notification for the corresponding channel id
            NotificationCompat.Builder(
                context,
                pushNotification.channelId
            ).apply {
                setSmallIcon(pushNotification.icon)
                setContentTitle(pushNotification.title)
                setContentText(pushNotification.message)
                setAutoCancel(true)
                setContentIntent(pendingIntent)
                pushNotification.sound.takeIf { it != -1 }?.run {
                    setSound(
                        Uri.parse(
                            context.getString(
                                com.valvavan.shopper.R.string.uri_package_sound,
                                context.packageName,
                                pushNotification.sound
                            )
                        )
                    )
                }
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setStyle(NotificationCompat.BigTextStyle().bigText(pushNotification.message))
                setColor(ContextCompat.getColor(context, com.valvavan.shopper.R.color.valvavan))
                // A downloaded image also becomes the large icon. This later setStyle replaces the
                // BigTextStyle set above, so image pushes show the picture instead of the long
                // text.
                imageDownloadResult?.run {
                    setLargeIcon(imageDownloadResult)
                    setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(imageDownloadResult)
                    )
                }
            }.let {
                // Build and show notification
                NotificationChannelIds.showNotification(pushNotification.notificationIdAsInt, it.build())
            }
        }
    }

    /**
     * Runs synchronously without the coroutine scope and never downloads images.
     */
    fun showGroupedNotification(context: Context, incomingNotification: PushNotification) {
        val activeNotifications = NotificationChannelIds.getActiveNotifications()
        val messages = mutableListOf<CharSequence>()

        activeNotifications.forEach {
            // Only the active notification posted under this chat's key, and in group
            // "group_key_chats" (compared ignoring case), contributes earlier lines. Once that
            // summary is dismissed, the thread restarts with just the new message.
            if (it.id == ChatNotificationKey.create(incomingNotification.orderId, incomingNotification.typeChat.orEmpty())) {
                val notification = it.notification
                notification.group?.takeIf { group ->
                    group.equals("group_key_chats", ignoreCase = true)
                }?.let {
                    collectTextLines(notification, messages)
                }
            }
        }
        // A null message still adds an empty line, so the count shown by setNumber grows by one.
        messages.add(incomingNotification.message.orEmpty())

        buildNotification(
            context,
            messages,
            incomingNotification,
            NotificationChannelIds.GENERAL_NOTIFICATION_CHANNEL_ID
        ).run {
            setChannelId(NotificationChannelIds.GENERAL_NOTIFICATION_CHANNEL_ID)
            // NotificationManager id for new messages
            NotificationChannelIds.showNotification(ChatNotificationKey.create(incomingNotification.orderId, incomingNotification.typeChat.orEmpty()), build())
        }
    }
}
