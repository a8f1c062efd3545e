/*
 * Gathers the string resource ids the chats use into one object. JvmField exposes each one as a
 * plain static field, so Java code reads it without a getter.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Texts of the chats.
 */
object ChatStrings {
    @JvmField val durationFormat = R.string.chat_duration_format
    @JvmField val oneZeroLeftPadding = R.string.chat_one_zero_left_padding
    @JvmField val textFormat = R.string.chat_text_format
    @JvmField val copy_continue = R.string.copy_continue
    @JvmField val support_chat_status_delivered = R.string.support_chat_status_delivered
    @JvmField val support_chat_status_in_course = R.string.support_chat_status_in_course
}
