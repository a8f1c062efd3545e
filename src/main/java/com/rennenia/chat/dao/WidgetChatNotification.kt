package com.rennenia.chat.dao

import unnamed.ih6

/**
 * Every field is required; amplitude nests a WidgetAmplitude with view and confirm.
 */
data class WidgetChatNotification(
    @ih6("icon") val icon: String,
    @ih6("title") val title: String,
    @ih6("body") val body: String,
    @ih6("deeplink") val deepLink: String,
    @ih6("amplitude") val amplitude: WidgetAmplitude,
)
