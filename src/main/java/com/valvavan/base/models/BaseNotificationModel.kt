/*
 * Holds a parcelable notification whose type string and params map decide how it behaves. The type
 * is matched by prefix, ignoring case, against banner, event and invisible, and the icon URL and
 * the text and background colors are read from params under fixed keys. A notification is local
 * only when its key equals the default local key, so any model built without an explicit key
 * counts as local.
 */
package com.valvavan.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseNotificationModel(
    val notificationKey: String = LOCAL_NOTIFICATION_KEY,
    val optionModel: NotificationOptionDataModel? = null,
    val message: String,
    val title: String,
    val type: String,
    val actions: List<String>? = null,
    val params: Map<String, String>,
    val showOnScreen: String = SHOW_NOTIFICATION_ON_DEFAULT_SCREEN,
    val showImageFullSize: Boolean = false,
    val hasBackground: Boolean = false
) : Parcelable {

    val iconUrl: String? get() = params[PARAM_KEY_ICON_URL]

    /**
     * The prefix match ignores case, so a type such as "Banner_top" counts as a banner.
     */
    fun isBannerType(): Boolean = type.startsWith(NOTIFICATION_TYPE_BANNER, true)

    fun isEventType(): Boolean = type.startsWith(NOTIFICATION_TYPE_EVENT, true)

    fun isInvisibleType(): Boolean = type.startsWith(NOTIFICATION_TYPE_INVISIBLE, true)

    val textColorHex: String? get() = params[PARAM_KEY_TEXT_COLOR_HEX]

    val backgroundColorHex: String? get() = params[PARAM_KEY_BACKGROUND_COLOR_HEX]

    /**
     * Every instance returns the same shared NOTIFICATION_ID.
     */
    val viewId: Int get() = NOTIFICATION_ID

    fun isLocalNotification(): Boolean = notificationKey == LOCAL_NOTIFICATION_KEY
}

private const val NOTIFICATION_TYPE_BANNER = "banner"

const val NOTIFICATION_TYPE_EVENT = "event"

private const val NOTIFICATION_TYPE_INVISIBLE = "invisible"

private const val PARAM_KEY_BACKGROUND_COLOR_HEX = "background"

private const val PARAM_KEY_TEXT_COLOR_HEX = "text_color"

private const val PARAM_KEY_ICON_URL = "icon"

private const val LOCAL_NOTIFICATION_KEY: String = "local_notification_key@1924"

const val SHOW_NOTIFICATION_ON_DEFAULT_SCREEN = "default_screen"

const val NOTIFICATION_ID = 1924
