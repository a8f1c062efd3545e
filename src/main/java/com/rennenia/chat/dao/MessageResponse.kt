/*
 * One chat message as decoded by Gson, with each property bound to a snake_case JSON key through
 * its annotation. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor, so keys absent from the JSON keep the defaults shown rather than null.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * disableWidget has no annotation, so Gson reads and writes it under its own field name.
 */
data class MessageResponse(
    @SerializedName("chat_type")
    val chatType: String? = "",
    @SerializedName("widget")
    val widget: Any? = null,
    @SerializedName("data")
    val data: String? = "",
    @SerializedName("data_type")
    val dataType: String? = "",
    @SerializedName("duration")
    val duration: Long? = 0,
    @SerializedName("id")
    val messageId: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("origin")
    val origin: String? = "",
    @SerializedName("receiver_id")
    val receiverId: String? = "",
    @SerializedName("receiver_type")
    val receiverType: String? = "",
    @SerializedName("sender_id")
    val senderId: String? = "",
    @SerializedName("sender_type")
    val senderType: String? = "",
    @SerializedName("timestamp")
    val timestamp: Long? = 0,
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("viewed")
    val viewed: Boolean? = true,
    @SerializedName("allow_reply")
    val allowReply: AllowReply? = null,
    @SerializedName("widget_name")
    val widgetName: String? = "",
    @SerializedName("chat_id")
    val chatId: String? = null,
    @SerializedName("key")
    val key: String? = "",
    @SerializedName("article_id")
    val articleId: String? = "",
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("reader_actor")
    val readerActor: ReaderActor? = ReaderActor.CLIENT,
    val disableWidget: Boolean? = false
) {
    // Gson matches these constants by their exact names, so the JSON value must read CLIENT or
    // PARTNER.
    enum class ReaderActor {
        CLIENT,
        PARTNER
    }

    // Returns the raw timestamp as text, so 42 becomes "42"; a null timestamp yields the string
    // "null", not an empty one.
    fun getTime(): String {
        return timestamp.toString()
    }
}
