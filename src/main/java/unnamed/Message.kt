/*
 * Holds one chat message in the shape of its JSON, with each property bound to a snake_case key
 * through Gson's SerializedName. The primary constructor takes the full server form. The secondary
 * constructor assembles an outgoing message, then sets the extra display fields declared in the
 * class body.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Message(
  @SerializedName("chat_id") private var _chatId: String?,
  @SerializedName("id") var messageId: String,
  @SerializedName("firebase_key") var firebaseKey: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("chat_type") val chatType: String?,
  @SerializedName("type") val type: String?,
  @SerializedName("order_id") val orderId: String,
  @SerializedName("data_type") val dataType: String,
  @SerializedName("data") var data: String?,
  @SerializedName("key") var key: String?,
  @SerializedName("receiver_type") val receiverType: String,
  @SerializedName("sender_type") val senderType: String,
  @SerializedName("receiver_id") val receiverId: String?,
  @SerializedName("sender_id") val senderId: String,
  @SerializedName("timestamp") var timeStamp: Long,
  @SerializedName("duration") val duration: Long?,
  @SerializedName("firebase_database") val firebaseDatabase: String? = null,
  @SerializedName("widget") val widget: Map<String, Any>? = null
) {

  /**
   * Exposes the nullable _chatId as a non-null value, so a missing chat_id reads as an empty
   * string.
   */
  val chatId: String
    get() = _chatId.orEmpty()

  /**
   * These body properties are not primary-constructor parameters, so the data class equals,
   * hashCode and toString ignore them, and copy() resets them to null and 0.
   */
  @SerializedName("label") var label: String? = null
  @SerializedName("caption") var caption: String? = null
  @SerializedName("title") var title: String? = null
  @SerializedName("subtitle") var subtitle: String? = null
  @SerializedName("thumbnail") var thumbnail: String? = null
  @SerializedName("footer") var footer: String? = null
  @SerializedName("server_time_diff") var serverTimeDiff: Long = 0

  /**
   * A message built on the device from its content fields; the ids the server assigns start empty
   * and the duration text is sent as a number (null when it is not one).
   */
  constructor(
    senderId: String, senderName: String, chatId: String, label: String, caption: String,
    type: String, title: String, dataType: String, data: String, receiverId: String,
    subtitle: String, thumbnail: String, footer: String, duration: String, serverTimeDiff: Long,
    timestamp: Long
  ) : this(
    _chatId = chatId, messageId = "", firebaseKey = null, name = senderName, chatType = null,
    type = type, orderId = "", dataType = dataType, data = data, key = null, receiverType = "",
    senderType = "", receiverId = receiverId, senderId = senderId, timeStamp = timestamp,
    duration = duration.toLongOrNull()
  ) {
    // The display fields are set here because the primary constructor has no parameters for them.
    this.label = label
    this.caption = caption
    this.title = title
    this.subtitle = subtitle
    this.thumbnail = thumbnail
    this.footer = footer
    this.serverTimeDiff = serverTimeDiff
  }

}
