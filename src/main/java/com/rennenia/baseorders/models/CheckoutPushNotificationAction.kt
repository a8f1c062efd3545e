/*
 * A closed set of two singleton checkout push actions, so a when over them can be exhaustive.
 */
package com.rennenia.baseorders.models

sealed class CheckoutPushNotificationAction : PushNotificationAction {
    // jit
    object PickerPaymentSuccessJit : CheckoutPushNotificationAction()

    object PickerReceiveDispersion : CheckoutPushNotificationAction()
}
