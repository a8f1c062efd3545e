package unnamed

import com.valvavan.shopper.R

/**
 * Texts of the support chat header.
 */
object SupportChatStrings {
    @JvmField val support_chat_status_delivered = R.string.support_chat_status_delivered
    @JvmField val support_chat_status_in_course = R.string.support_chat_status_in_course
}
