/*
 * Pairs each local notification parameter with the string key held in its value.
 */
package com.valvavan.rennenia.ui.notifications

enum class LocalNotificationParam(val value: String) {
    EVENT("event"),
    ICON_URL("icon"),
    BACKGROUND_COLOR_HEX("background"),
    ICON_BACKGROUND("icon_background"),
    PARAM_KEY_LOCAL_EVENT("local_event"),
    TEXT_COLOR_HEX("text_color")
}
