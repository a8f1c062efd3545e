package unnamed

/**
 * As a data class with var fields, equality and hashCode change when those fields are mutated.
 */
data class Message(
  @ApiField("chat_id") private var _chatId: String?,
  @ApiField("id") var id: String,
  @ApiField("firebase_key") var firebaseKey: String?,
  @ApiField("name") val name: String?,
  @ApiField("chat_type") val chatType: String?,
  @ApiField("type") val type: String?,
  @ApiField("order_id") val orderId: String,
  @ApiField("data_type") val dataTye: String,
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

}
