/*
 * Handles Firebase pushes for the shopper app. getPush builds the base notification and gives
 * order-assign, new-order and mission pushes their own channel and sound. handlePushActionByType
 * sends the two SK payment types to handlers that read the payment method, status and order id
 * from the data, post order-manager actions, refresh orders and may open one screen through
 * checkPaymentErrorStatus. orderProvider is filled by the injection in init, which runs at
 * construction, so it is set before getPush uses it.
 */
package com.valvavan.rennenia.services

import android.annotation.SuppressLint
import android.content.Intent

import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.picking.PaymentTimeoutActivity
import com.valvavan.rennenia.ui.dialogs.PaymentFailedDialog
import com.valvavan.rennenia.ui.dialogs.PendingActionsDialog
import com.rennenia.baseorders.models.CheckoutPushNotificationAction
import com.rennenia.baseorders.models.PushNotificationAction

import javax.inject.Inject

import unnamed.CheckoutStatePrefs
import unnamed.Logger
import unnamed.NotificationChannelIds

class ShopperFirebaseMessagingService : ValvavanFirebaseMessagingService() {

    /**
     * Used only in getPush, which requests updates when an order-assign or new-order event
     * arrives.
     */
    @Inject
    lateinit var orderProvider: OrderProvider

    init {
        component.inject(this)
    }

    /**
     * Opens at most one screen, checked in this order: invalid products, then the rejected,
     * released and released-to-cash statuses, then timeout. Any other status, null included, opens
     * nothing. For example, PAYMENT_STATUS_RELEASED opens PaymentFailedDialog with the order id,
     * method and status as extras.
     */
    private fun checkPaymentErrorStatus(orderId: String?, paymentStatus: String?, paymentMethod: String?) {
        val paymentErrorStatusList = listOf(
                PAYMENT_STATUS_REJECTED,
                PAYMENT_STATUS_RELEASED,
                PAYMENT_STATUS_RELEASED_TO_CASH
        )

        when {
            paymentStatus == PAYMENT_STATUS_PRODUCTS_INVALID -> {
                val intent = Intent(this, PendingActionsDialog::class.java)
                intent.putExtra(ORDER_ID, orderId)
                launchActivity(intent)
            }
            paymentErrorStatusList.contains(paymentStatus) -> {
                val intent = Intent(this, PaymentFailedDialog::class.java)
                intent.putExtra(ORDER_ID, orderId)
                intent.putExtra(KEY_PAYMENT_METHOD, paymentMethod)
                intent.putExtra(KEY_DISPERSION_STATUS, paymentStatus)
                launchActivity(intent)
            }
            paymentStatus == PAYMENT_STATUS_TIMEOUT -> {
                // A null order id skips the timeout branch entirely. Otherwise the shown flag is
                // saved for that order before the activity starts.
                orderId?.let { orderId ->
                    CheckoutStatePrefs.setTimeoutScreenShown(orderId, true)
                    val intent = Intent(this, PaymentTimeoutActivity::class.java)
                    intent.putExtra(ORDER_ID, orderId)
                    launchActivity(intent)
                }
            }
        }
    }

    /**
     * The V1 flow first posts a success action for an authorized status, then runs the error
     * check, and refreshes orders last.
     */
    private fun handleSKPaymentNotification(notification: PushNotification) {
        val paymentMethod = notification.getDataValue(KEY_PAYMENT_METHOD)
        val paymentStatus = notification.getDataValue(KEY_DISPERSION_STATUS)
        val orderId = notification.getDataValue(ORDER_ID)

        if (paymentStatus == PAYMENT_STATUS_AUTHORIZED) {
            sendPushAction(CheckoutPushNotificationAction.PickerPaymentSuccessJit)
        }
        checkPaymentErrorStatus(orderId, paymentStatus, paymentMethod)
        updateOrdersOnBackground()
    }

    private fun handleSKPaymentNotificationV2(notification: PushNotification) {
        val paymentMethod = notification.getDataValue(KEY_PAYMENT_METHOD)
        val paymentStatus = notification.getDataValue(KEY_DISPERSION_STATUS)
        val orderId = notification.getDataValue(ORDER_ID)

        // Unlike V1, V2 starts the order refresh before posting any action or launching a screen.
        updateOrdersOnBackground()

        // The action is posted only when the dispersion method and the success status arrive
        // together.
        if (paymentMethod == PAYMENT_METHOD_DISPERSION && paymentStatus == PAYMENT_STATUS_SUCCESS) {
            sendPushAction(CheckoutPushNotificationAction.PickerReceiveDispersion)
        }

        checkPaymentErrorStatus(orderId, paymentStatus, paymentMethod)
    }

    /**
     * Goes through the application-wide order manager from appComponent, not the injected
     * orderProvider.
     */
    private fun sendPushAction(action: PushNotificationAction) {
        ValvavanApplication.getInstance()
                .appComponent
                .orderManager()
                .postAction(action)
    }

    /**
     * Both payment handlers use this, so a change to the updateOrders arguments affects both
     * flows.
     */
    private fun updateOrdersOnBackground() {
        ValvavanApplication.getInstance()
                .appComponent
                .orderManager()
                .updateOrders(3, false)
    }

    // New-order and mission pushes get their own channel and sound
    @SuppressLint("DiscouragedApi")
    override fun getPush(notification: RemoteMessage.Notification?, data: Map<String, String>): PushNotification {
        // Later steps only copy this push with a new sound and channel, so every other field from
        // the base class is kept.
        var push = super.getPush(notification, data)

        val event = data[KEY_EVENT]
        val type = data[PUSH_TYPE]

        if (event == EVENT_ORDER_ASSIGN || event == EVENT_NEW_ORDER) {
            val channelId = NotificationChannelIds.SHOPPER_PARTNER_NOTIFICATION_CHANNEL_ID
            // getIdentifier returns 0 if the raw resource is missing. The id is stored in the sound
            // field.
            val sound = baseContext.resources.getIdentifier("partner_alert", "raw", baseContext.packageName)
            push = push.copy(sound = sound, channelId = channelId)
            // Only order events request updates; mission pushes do not.
            orderProvider.requestUpdates(0)
        }

        // This check runs after the order-event check. If a message matches both, the mission
        // channel and sound win because this copy replaces the earlier one.
        if (type == TYPE_MISSION) {
            val channelId = NotificationChannelIds.MISSION_NOTIFICATION_CHANNEL_ID
            val sound = baseContext.resources.getIdentifier("mission_sound", "raw", baseContext.packageName)
            push = push.copy(sound = sound, channelId = channelId)
        }

        return push
    }

    /**
     * Returns true only for the two SK payment types; every other type goes to the base class (chat
     * and cancelled-order events), which returns false.
     */
    override fun handlePushActionByType(pushType: String, pushNotification: PushNotification): Boolean {
        Logger.log(ShopperFirebaseMessagingService::class.java.name, "PUSH NOTIFICATION $pushNotification")

        // Unmatched types go to the base class, and its result is returned unchanged.
        return when (pushType) {
            SK_PAYMENT_NOTIFICATION -> {
                handleSKPaymentNotification(pushNotification)
                true
            }
            SK_PAYMENT_NOTIFICATION_V2 -> {
                handleSKPaymentNotificationV2(pushNotification)
                true
            }
            else -> super.handlePushActionByType(pushType, pushNotification)
        }
    }

}

/**
 * getPush reads this data key and compares its value with the two event strings below.
 */
const val KEY_EVENT = "event"
const val EVENT_NEW_ORDER = "orders:newForStorekeeper"
const val EVENT_ORDER_ASSIGN = "orders:assignForce"
