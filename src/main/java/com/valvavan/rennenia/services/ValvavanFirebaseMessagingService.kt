/*
 * Receives Firebase Cloud Messaging pushes and tokens. PushHandler sees each message first. If it
 * declines the message, getPush turns the payload into a PushNotification, built from chat data,
 * from data keys, or from the notification block. Type-specific handling then posts order-chat and
 * order-cancel events on the RxBus. A notification is broadcast to DefaultBroadcastReceiver when
 * canSendPushNotification allows it, and the PushNotification is posted on the RxBus. New tokens
 * are tracked, stored in preferences and handed to PushHandler. Subclasses may override getPush,
 * handleNewOrderNotifications and the type and send checks.
 */
package com.valvavan.rennenia.services

import android.annotation.SuppressLint
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.PushDataModel
import com.valvavan.shopper.R
import javax.inject.Inject
import unnamed.AppPreferences
import unnamed.DaggerServiceComponent
import unnamed.DefaultBroadcastReceiver
import unnamed.DefaultPushBasicInfo
import unnamed.Logger
import unnamed.NotificationChannelIds
import unnamed.OrderCancelledEvent
import unnamed.OrderChatEvent
import unnamed.PreferenceKeys
import unnamed.PushHandler
import unnamed.ResourceProvider
import unnamed.RxBus
import unnamed.ServiceComponent
import unnamed.TenderoAnalyticsEvents

/**
 * Service to receive and handle Firebase Cloud Messaging Push Notifications
 */
@SuppressLint("DiscouragedApi")
open class ValvavanFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * This single receiver is the final result receiver of every ordered broadcast that
     * sendNotification sends.
     */
    private val defaultBroadCastReceiver = DefaultBroadcastReceiver()

    /**
     * Broadcaster to sent push notifications to the application receivers
     */
    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var customNotificationsManager: CustomNotificationsManager

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var analyticsManager: TenderoAnalyticsEvents

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var prefsManager: AppPreferences

    init {
        component.inject(this)
    }

    /**
     * Has no backing field, so reading it from the init block above its declaration works. Each
     * read builds a new component.
     */
    val component: ServiceComponent
        get() = DaggerServiceComponent.builder()
            .appComponent(ValvavanApplication.get().appComponent)
            .build()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.log(ValvavanFirebaseMessagingService::class.java.name,"PUSH ARRIVE  data:" + gson.toJson(remoteMessage.data))
        // A true result means PushHandler consumed the message, and nothing below runs.
        if (!PushHandler.handleMessage(this, remoteMessage)) {
            val data = remoteMessage.data
            handleNewOrderNotifications(remoteMessage)
            // Every branch of handlePushActionByType here returns false, so only an override can
            // suppress the notification through this flag.
            val receiver = getPush(remoteMessage.notification, data)
            val handledNotification = handlePushAction(receiver)
            if (canSendPushNotification(handledNotification, receiver)) {
                sendNotification(receiver)
            }
            // Posted whether or not a notification was shown, so in-app listeners see every push
            // that PushHandler did not take.
            rxBus.post(receiver)
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        registerNewToken(newToken)
    }

    open fun canSendPushNotification(handledNotification: Boolean, push: PushNotification): Boolean {
        // Showing a notification needs a notification id, no type handler claiming the push, and a
        // non-empty message.
        return push.hasNotificationId() && !handledNotification && !push.message.isNullOrEmpty()
    }

    open fun handleNewOrderNotifications(remoteMessage: RemoteMessage) {
        // No-op by default
    }

    private fun handlePushAction(pushNotification: PushNotification?): Boolean {
        if (pushNotification != null) {
            // A push without a type value takes no action and reports not handled.
            val type = pushNotification.toDataMap()?.get("type")
            if (type != null) {
                return handlePushActionByType(type, pushNotification)
            }
        }
        return false
    }

    internal open fun handlePushActionByType(pushType: String, pushNotification: PushNotification): Boolean {
        val data: Map<String, String> = pushNotification.toDataMap()
        // Type names compare ignoring case, so orderchat and ORDERCHAT both match.
        if (pushType.equals("orderChat", ignoreCase = true)) {
            handleOrderChat(data["type_chat"], data["order_id"])
            // Returns false so the chat push can still be shown as a notification.
            return false
        } else if (pushType.equals("ordersUpdate", ignoreCase = true) &&
            (data.containsValue("canceledInCms")))
        {
            // Reached when the type is ordersUpdate and any data value, under any key, equals
            // canceledInCms.
            handleOrderCancelled(data["order_id"])
            return false
        }
        return false
    }

    private fun handleOrderChat(typeChat: String?, orderId: String?) {
        val (f, s) = Pair(typeChat, orderId)
        // Both the chat type and the order id must be present and non-empty, or no event is
        // posted. The event takes the order id first, then the chat type.
        if (f!=null && s!=null
            && f.isNotEmpty() && s.isNotEmpty()) {
            rxBus.post(OrderChatEvent(s, f))
        }
    }


    private fun handleOrderCancelled(orderId: String?) {
        // An ordersUpdate cancel without order_id posts nothing.
        if (orderId != null) {
            rxBus.post(OrderCancelledEvent(orderId))
        }
    }

    /**
     * Method to react when a new token arrive, this token is needed to send push notifications to
     * this single device.
     *
     * @param refreshedToken {@link String} the new token generated by the Firebase service
     */
    private fun registerNewToken(refreshedToken: String) {
        analyticsManager.trackNewToken(refreshedToken)
        prefsManager.putString(PreferenceKeys.FCM_TOKEN, refreshedToken)
        PushHandler.registerToken(ValvavanApplication.get().applicationContext, refreshedToken)
        Logger.log(ValvavanFirebaseMessagingService::class.java.name,"FCM Token refreshed")
    }

    /**
     * Method to handle the push notifications data that arrives
     *
     * @param pushNotification see [PushNotification]
     */
    private fun sendNotification(pushNotification: PushNotification) {
        val intent = Intent("com.valvavan.rennenia.defaultPushBroadcast")
        // setPackage restricts delivery to receivers in this app.
        intent.setPackage(packageName)
        intent.putExtra("notification", pushNotification)
        // Each data pair is also copied as a string extra beside the whole notification object, so
        // receivers can read single keys directly.
        for (data in pushNotification.data) {
            intent.putExtra(data.key, data.value)
        }
        // An ordered broadcast: receivers run one at a time starting from the code given by
        // getBroadcastInitialCode, and defaultBroadCastReceiver gets the final result.
        sendOrderedBroadcast(intent,
            null,
            defaultBroadCastReceiver,
            null,
            getBroadcastInitialCode(pushNotification.data),
            null,
            null)
    }

    private fun getBroadcastInitialCode(data: List<PushDataModel>): Int {
        // Starts at -1 and becomes 0 when any data value equals "updateSoyValvavanHome".
        var initialCode = -1
        for (model in data) {
            // Only the value is compared, not the key, and the first match ends the scan.
            if (model.value == "updateSoyValvavanHome") {
                initialCode = 0
                break
            }
        }
        return initialCode
    }

    internal open fun getPush(pushNotificationOriginal: RemoteMessage.Notification?, data: Map<String, String>): PushNotification {
        // A type_chat key routes to getChatNotification whatever its value, and the notification
        // block is then ignored.
        val chatTypeNotification = data["type_chat"]
        if (chatTypeNotification != null) {
            return getChatNotification(chatTypeNotification, data)
        } else {
            // A missing sound or origin becomes the text "null" through toString. A missing
            // push_id becomes 1002, and a missing order_id becomes an empty string.
            val basicInfo = DefaultPushBasicInfo(
                resourceProvider,
                getTitle(data),
                getMessage(data),
                data["sound"].toString(),
                getImage(data),
                data["push_id"] ?: "1002",
                data["order_id"] ?: "",
                data["origin"].toString()
            )
            val orderIds = data["order_ids"]
            // Counts comma-separated entries: "12,34,56" gives 3, "" gives 1 because split returns
            // one empty part, and a missing key gives 0.
            val orderSize = if (orderIds != null) {
                val orders: List<String?> = orderIds.split(",")
                orders.size
            } else {
                0
            }
            // hasMessage chooses between the data-built notification and the fallback built from
            // the notification block.
            var pushNotification = if (basicInfo.hasMessage) {
                val notificationBasicInfo = PushNotification(basicInfo, data)
                //use the appropiate channelId for notifications
                var channelId = notificationBasicInfo.channelId
                // An ab_nc key, whatever its value, overrides the channel that PushNotification
                // chose.
                if (data.containsKey("ab_nc")) {
                    channelId = NotificationChannelIds.BRAZE_NOTIFICATION_CHANNEL_ID
                }
                notificationBasicInfo.copy(channelId = channelId)
            } else {
                genericNotification(pushNotificationOriginal, data)
            }
            // orderSize is set after either branch has built the push, so it applies to both.
            pushNotification.orderSize = orderSize
            return pushNotification
        }
    }

    private fun genericNotification(pushNotification: RemoteMessage.Notification?, data: Map<String, String>): PushNotification {
        // With a notification block, the block supplies body and title, and a blank title falls
        // back to the app name. Without one, empty basic info is used with only the order id, and
        // a missing order_id becomes "null" through toString.
        return if (pushNotification != null) {
            PushNotification(
                "1001",
                pushNotification.body,
                if (pushNotification.title.isNullOrBlank()) getString(R.string.app_name) else pushNotification.title,
                data.map { PushDataModel(it.key, it.value) },
                data["order_id"].toString()
            )
        }else {
            val basicInfo = DefaultPushBasicInfo(
                resourceProvider,
                "",
                "",
                "",
                "",
                orderId =  data["order_id"].toString()
            )
            PushNotification(basicInfo, data)
        }
    }

    /**
     * Original title of push notification or app name when not match with title
     */
    private fun getTitle(data: Map<String, String>): String {
        // Tries title, then Title, then t, and falls back to the app name only when all three are
        // missing. An empty title value is kept.
        var title = data["title"]
        if (title == null) {
            title = data["Title"]
            if (title == null) {
                title = data["t"]
                if (title == null) title = getString(R.string.app_name)
            }
        }

        return title
    }

    /**
     * Original message of push notification
     */
    private fun getMessage(data: Map<String, String>): String? {
        // Returns the first present value among alert, the namespaced alert key and a, or null
        // when none is present.
        return data["alert"] ?: data["com.urbanairship.push.ALERT"]
        ?: data["a"]
    }

    private fun getImage(data: Map<String, String>): String? {
        val extra = data["extra"]
        var image: String? = null
        if (extra != null) {
            // extra must hold a JSON object, and its image URL entry becomes the image. Malformed
            // JSON makes Gson throw.
            val jsonMap: Map<String, Any> = Gson().fromJson(extra, Map::class.java) as Map<String, Any>
            image = jsonMap["appboy_image_url"]?.toString()
        }
        return image
    }

    /**
     * Used to send the chat push notification if it exists
     *
     * @param typeChat
     * @param data
     * @return [PushNotification]
     */
    private fun getChatNotification(
        typeChat: String,
        data: Map<String, String>
    ): PushNotification {
        val orderId = data["order_id"] ?: ""
        // getIdentifier returns 0 when no raw resource named rappitone exists.
        val sound = resources.getIdentifier(
            "rappitone",
            "raw",
            baseContext.packageName
        )
        val title = getChatNotificationTitle(typeChat, data["title"])
        // Chat pushes read only alert as the description, not the fallback keys that getMessage
        // uses.
        val description: String? = data["alert"]
        return PushNotification(
            "1001",
            description,
            title,
            data.map { PushDataModel(it.key, it.value) },
            orderId,
            sound,
            typeChat
        )
    }

    /**
     * Used to get the chat notification title according to the origin (storekeeper or
     * customerService)
     *
     * @param typeChat
     * @param dataTitle
     * @return title for the chat notification
     */
    private fun getChatNotificationTitle(typeChat: String, dataTitle: String?): String {
        // Without a title the result is empty. With one, client_storekeeper gets the client prefix
        // and any other non-blank type the support prefix; for example, client_storekeeper with
        // title Order 7 gives the chat_detail_client text, then " - Order 7".
        var notificationTitle = dataTitle ?: ""
        if (dataTitle != null && typeChat.isNotBlank()) {
            notificationTitle =
                if (typeChat == "client_storekeeper") {
                    baseContext.getString(R.string.chat_detail_client) + " - " + dataTitle
                } else {
                    baseContext.getString(R.string.chat_detail_support) + " - " + dataTitle
                }
        }
        return notificationTitle
    }

    /**
     * NEW_TASK is needed because a service has no task, and CLEAR_TOP removes activities above an
     * existing instance of the target.
     */
    fun launchActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun launchSendBroadcast(intent: Intent) {
        // A plain unordered broadcast, unlike the ordered one in sendNotification.
        sendBroadcast(intent)
    }

}

private const val KEY_ORIGIN = "origin"
private const val KEY_TYPE_CHAT = "type_chat"
private const val KEY_BRAZE_CHANNEL = "ab_nc"

private const val KEY_BRAZE_ALERT = "a"
private const val KEY_BRAZE_EXTRA = "extra"
private const val KEY_BRAZE_IMAGE_URL = "appboy_image_url"
private const val KEY_BRAZE_TITLE = "t"
private const val KEY_SECOND_TITLE = "Title"

private const val KEY_URBANSHIP_ALERT = "com.urbanairship.push.ALERT"

private const val KEY_ORDER_IDS = "order_ids"

/**
 * The same text that handlePushActionByType compares against, ignoring case.
 */
private const val ORDER_CHAT = "orderChat"
const val NOTIFICATION = "notification"
const val DATA_NOTIFICATION = "dataNotification"
const val KEY_PUSH_ID = "push_id"
const val KEY_MESSAGE = "message"
const val KEY_TITLE = "title"
const val KEY_ALERT = "alert"
const val KEY_ADDITIONAL_DATA = "additional_data"
const val ORDER_ID = "order_id"
const val KEY_ORDER_ID = "order_id"

const val KEY_PAYMENT_METHOD = "payment_method"
const val KEY_DISPERSION_STATUS = "dispersion_status"
const val ORDER_ASSIGNED = "assignForce"
const val TYPE_ORDER_UPDATED = "ordersUpdate"
const val ORDER_UPDATED = "ordersUpdate"
/**
 * The same value that handlePushActionByType searches the data values for.
 */
const val ORDER_CANCELED_BY_CMS = "canceledInCms"
const val TYPE_QUEUE_MANAGEMENT = "queueManagement"
const val TYPE_STRICT_ACTIVATION = "strictActivationUpdate"

const val PENALTY_ACTIVE = "aa_penalty_active"
const val PENALTY_DESACTIVE = "aa_penalty_desactive"
const val ACTIVATE_OR_DESACTIVATE = "aa_penalty_activate_deactivate"

const val PAYMENT_STATUS_REJECTED = "REJECTED"
const val PAYMENT_STATUS_RELEASED = "RELEASED"
const val PAYMENT_STATUS_RELEASED_TO_CASH = "RELEASED_TO_CASH"
const val PAYMENT_STATUS_SUCCESS = "SUCCESS"
const val PAYMENT_STATUS_ERROR = "ERROR"
const val PAYMENT_STATUS_PRODUCTS_INVALID = "PRODUCTS_VALIDATION"
const val PAYMENT_STATUS_TIMEOUT = "MAXIMUM_PAYMENT_TIME"
const val PAYMENT_METHOD_DISPERSION = "DISPERSION"
const val PAYMENT_STATUS_AUTHORIZED = "AUTHORIZED"
const val SK_PAYMENT_NOTIFICATION = "skPaymentNotification"
const val SK_PAYMENT_NOTIFICATION_V2 = "skPaymentNotificationV2"

const val KEY_TIP = "tip"
const val AUTO_ACCEPT_BOOST = "auto_accept_boost"

const val REMOVAL_REASON = "removal_reason"
const val COMPLETION_RATE = "completion_rate"
const val COMPLETION_RATE_THRESHOLD = "completion_rate_threshold"
const val TOTAL_EARNINGS = "total_earnings"
const val KEY_SOUND = "sound"
const val KEY_USER_NAME = "user_name"
const val STOREKEEPER_LEVEL = "storekeeper_level"

/**
 * The same value that getBroadcastInitialCode looks for to give the ordered broadcast an initial
 * code of 0.
 */
const val TYPE_UPDATE_HOME = "updateSoyValvavanHome"
const val TYPE_MISSION = "mission"
const val TYPE_LEAP_STATUS = "leadStatus"
const val TYPE_DOCUMENT_UPDATE = "documentUploadUpdate"
const val TYPE_UPDATE_EMAIL_SUMMARY = "updateChangeEmailSummary"
const val TYPE_UPDATE_CHANGE_PHONE_SUMMARY = "updateChangePhoneSummary"

const val PAYMENT_METHOD_PAYLESS = "PAYLESS"
const val PAYMENT_METHOD_CASH = "CASH"

/**
 * Matches the action string that sendNotification puts on its ordered broadcast.
 */
const val ACTION = "com.valvavan.rennenia.defaultPushBroadcast"
const val PUSH_TYPE = "type"
