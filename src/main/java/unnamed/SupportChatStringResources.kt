/*
 * Holds resource ids, not texts: each field is an R.string id. @JvmField exposes each one to Java
 * callers as a static field rather than through a getter.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Texts of the support chat.
 */
object SupportChatStringResources {
    @JvmField val upload_image_error = R.string.upload_image_error
    @JvmField val order_chat_path = R.string.supportchat_order_chat_path
    @JvmField val profile_chat_path = R.string.supportchat_profile_chat_path
    @JvmField val timerCountdown = R.string.supportchat_timer_countdown
    @JvmField val primaryTag = R.string.supportchat_primary_tag
    @JvmField val secondaryTag = R.string.supportchat_secondary_tag
}
