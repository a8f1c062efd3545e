package unnamed

/**
 * As a data class with var fields, equality and hashCode change when those fields are mutated.
 */
data class Message(
  @ApiField("chat_id") private var _chatId: String?,
  @ApiField("id") var messageId: String,
  @ApiField("firebase_key") var firebaseKey: String?,
  @ApiField("name") val name: String?,
  @ApiField("chat_type") val chatType: String?,
  @ApiField("type") val type: String?,
  @ApiField("order_id") val orderId: String,
  @ApiField("data_type") val dataType: String,
  @ApiField("data") var data: String?,
  @ApiField("key") var key: String?,
  @ApiField("receiver_type") val receiverType: String,
  @ApiField("sender_type") val senderType: String,
  @ApiField("receiver_id") val receiverId: String?,
  @ApiField("sender_id") val senderId: String,
  @ApiField("timestamp") var timeStamp: Long,
  @ApiField("duration") val duration: Long?,
  @ApiField("firebase_database") val firebaseDatabase: String? = null,
  @ApiField("widget") val widget: Map<String, Any>? = null
) {

  /**
   * A null chat_id reads as an empty string, never null.
   */
  val chatId: String
    get() = _chatId.orEmpty()

  @ApiField("label") var label: String? = null
  @ApiField("caption") var caption: String? = null
  @ApiField("title") var title: String? = null
  @ApiField("subtitle") var subtitle: String? = null
  @ApiField("thumbnail") var thumbnail: String? = null
  @ApiField("footer") var footer: String? = null
  @ApiField("server_time_diff") var serverTimeDiff: Long = 0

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
    this.label = label
    this.caption = caption
    this.title = title
    this.subtitle = subtitle
    this.thumbnail = thumbnail
    this.footer = footer
    this.serverTimeDiff = serverTimeDiff
  }

}
