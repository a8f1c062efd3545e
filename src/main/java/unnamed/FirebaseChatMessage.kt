/*
 * Builds a chat message from a raw key-value map once, at construction, reading each field by its
 * snake_case key and converting or defaulting it.
 */
package unnamed

import android.text.TextUtils

class FirebaseChatMessage(values: Map<String, Any>) {

    val chatId: String = values["chat_id"]?.toString() ?: ""
    /**
     * Fields read with a plain toString(), unlike chatId and key, become the text "null" when the
     * key is missing.
     */
    val id: String = values["id"].toString()
    val data: String? = values["data"]?.toString() ?: ""
    val dataType: String = values["data_type"].toString()
    val name: String = values["name"].toString()
    /**
     * A String value is parsed, and a non-numeric one throws NumberFormatException. A Long is used
     * as is, and any other type, Int included, gives 0.
     */
    val duration: Long = run {
        when (val duration = values["duration"]) {
            is String -> duration.toLong()
            is Long -> duration
            else -> 0L
        }
    }
    private val receiverType: String = values["receiver_type"].toString()
    val receiverId: String = values["receiver_id"].toString()
    private val supportId: Int = (values["support_id"] as Number?)?.toInt() ?: 0 // TODO why is this optional?
    val viewed: Boolean = values["viewed"] as Boolean? ?: false
    var serverReceived: Boolean = values["server_received"] as Boolean? ?: false
    /**
     * Only a Long or an absent value passes the cast, and an absent value gives 0.
     */
    val timestamp: Long = values["timestamp"] as Long? ?: 0
    private val senderType: String = values["sender_type"].toString()
    private val type = values["type"].toString()
    val senderId: String = values["sender_id"].toString()
    val orderId: String = values["order_id"].toString()
    val chatType: String = values["chat_type"].toString()
    val key: String = values["key"]?.toString() ?: ""

    var localText = ""

    val widget: Map<String, Any>? = values["widget"] as Map<String, Any>?
    val allowReply = values["allow_reply"] as Map<String, Any>?

    val displayType: String
        get() {
            // A missing sender_type reads as "null", which is not empty, so type is used only when
            // sender_type is an empty string.
            return if (TextUtils.isEmpty(senderType)) {
                type
            } else {
                senderType
            }
        }
}
