package com.rennenia.baseorders.models

/**
 * An action a push notification asks the open screens to take on an order (e.g. a payment confirmed).
 */
interface PushNotificationAction
