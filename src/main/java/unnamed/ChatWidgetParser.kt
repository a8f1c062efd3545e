/*
 * Turns a loosely typed map into a MessageResponse and never fails on a bad field. Each key is
 * read in its own try block, so a missing key, a null value or a value of the wrong type only
 * leaves that field at its default. The nested "allow_reply" map goes through parseTextInput in
 * the same tolerant way. The "widget" map is stored as JSON text rather than as an object.
 */
package unnamed

import org.json.JSONObject

object ChatWidgetParser {


    /**
     * Casts are strict about runtime type. For example, if "duration" arrives as the Int 5, the
     * cast to Long throws, the exception is swallowed, and duration stays 0.
     */
    @JvmStatic
    fun parseChatMessage(map: Map<*, *>): MessageResponse {
        // Nullable fields stay null when absent. Strings default to "", numbers to 0, and viewed
        // defaults to true.
        var chatType: String? = null
        var widget: String? = null
        var data: String = ""
        var dataType: String = ""
        var duration: Long = 0L
        var id: String = ""
        var name: String = ""
        var orderId: String = ""
        var origin: String = ""
        var receiverId: String = ""
        var receiverType: String = ""
        var senderId: String = ""
        var senderType: String = ""
        var timestamp: Long = 0L
        var type: String = ""
        // A message without a usable "viewed" flag is treated as already viewed.
        var viewed: Boolean = true
        var allowReply: AllowReply? = null
        var chatId: String? = null
        var articleId: String? = null
        var source: String? = null

        try {
            chatType = map["chat_type"] as String
        } catch (e: Exception) {

        }

        try {
            // The widget map is re-serialized through JSONObject, so widget holds a JSON string. A
            // missing or non-map value leaves it null.
            val jsonObject = JSONObject(map["widget"] as Map<*, *>)
            widget = jsonObject.toString()
        } catch (e: Exception) {

        }

        try {
            data = map["data"] as String
        } catch (e: Exception) {

        }

        try {
            dataType = map["data_type"] as String
        } catch (e: Exception) {

        }

        try {
            duration = map["duration"] as Long
        } catch (e: Exception) {

        }

        try {
            id = map["id"] as String
        } catch (e: Exception) {

        }

        try {
            name = map["name"] as String
        } catch (e: Exception) {

        }

        try {
            orderId = map["order_id"] as String
        } catch (e: Exception) {

        }

        try {
            origin = map["origin"] as String
        } catch (e: Exception) {

        }

        try {
            receiverId = map["receiver_id"] as String
        } catch (e: Exception) {

        }

        try {
            receiverType = map["receiver_type"] as String
        } catch (e: Exception) {

        }

        try {
            senderId = map["sender_id"] as String
        } catch (e: Exception) {

        }

        try {
            senderType = map["sender_type"] as String
        } catch (e: Exception) {

        }

        try {
            timestamp = map["timestamp"] as Long
        } catch (e: Exception) {

        }

        try {
            type = map["type"] as String
        } catch (e: Exception) {

        }

        try {
            viewed = map["viewed"] as Boolean
        } catch (e: Exception) {

        }

        try {
            // The value must be a HashMap in particular; any other Map type fails the cast and
            // leaves allowReply null.
            allowReply = parseTextInput(map["allow_reply"] as HashMap<*, *>)
        } catch (e: Exception) {

        }

        try {
            chatId = map["chat_id"] as String
        } catch (e: Exception) {

        }

        try {
            articleId = map["article_id"] as String
        } catch (e: Exception) {

        }

        try {
            source = map["source"] as String
        } catch (e: Exception) {

        }

        // The map's "id" key ends up in messageId; every other field keeps its own name.
        return MessageResponse(
            chatType = chatType,
            widget = widget,
            data = data,
            dataType = dataType,
            duration = duration,
            messageId = id,
            name = name,
            orderId = orderId,
            origin = origin,
            receiverId = receiverId,
            receiverType = receiverType,
            senderId = senderId,
            senderType = senderType,
            timestamp = timestamp,
            type = type,
            viewed = viewed,
            allowReply = allowReply,
            chatId = chatId,
            articleId = articleId,
            source = source
        )
    }

    /**
     * Builds AllowReply with the same per-key tolerance. Defaults are: reply not allowed, empty
     * hint, no need-more-help button, "text" keyboard, max length -1, and images allowed.
     */
    private fun parseTextInput(map: Map<*, *>): AllowReply {
        var shouldAllowReply: Boolean = false
        var hintText: String = ""
        var shouldShowNeedMoreHelpButton: Boolean = false
        var keyboardType: String = "text"
        var keyboardMaxLength: Long = -1L
        var allowImage = true

        try {
            shouldAllowReply = map["should_allow_reply"] as Boolean
        } catch (e: Exception) {

        }

        try {
            hintText = map["hint_text"] as String
        } catch (e: Exception) {

        }

        try {
            shouldShowNeedMoreHelpButton = map["should_show_need_more_help_button"] as Boolean
        } catch (e: Exception) {

        }

        try {
            keyboardType = map["keyboard_type"] as String
        } catch (e: Exception) {

        }

        try {
            // Only a boxed Long is accepted; an Int or a String leaves the -1 default.
            keyboardMaxLength = map["keyboard_max_length"] as Long
        } catch (e: Exception) {

        }

        try {
            allowImage = map["allow_image"] as Boolean
        } catch (e: Exception) {

        }

        return AllowReply(
            allowReply = shouldAllowReply,
            hintText = hintText,
            shouldShowNeedMoreHelp = shouldShowNeedMoreHelpButton,
            keyboardType = keyboardType,
            keyboardMaxLength = keyboardMaxLength,
            allowImage = allowImage
        )
    }

}
