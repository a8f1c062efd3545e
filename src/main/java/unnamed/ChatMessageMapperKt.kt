/*
 * Maps a chat message to a pair of a render model and an integer view type, chosen by the first
 * key of the message's widget map. Most keys pass the message through with a fixed type. Options
 * lists and notifications are turned back into JSON with Gson, parsed into widget DTOs and
 * converted to ChatItemModel or ChatNotification. A null widget, an unknown key or an unsupported
 * widget type produces null.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.rennenia.chat.dao.WidgetChatNotification
import com.rennenia.chat.dao.WidgetOptionsListWithButton
import com.rennenia.chat.dao.WidgetSimpleOptionsListWithButton

/**
 * Only the first key is examined, so a map with several keys is routed by whichever key its
 * iteration yields first; an empty map gives a null key and therefore null.
 */
fun mapMessage(context: Context, message: ChatMessage): Pair<Any, Int>? {
    return message.getWidget()?.let { messageWidget ->
        when (messageWidget.keys.firstOrNull()) {
            "chatOptionsListWithButton" -> mapOptionsListWithButton(message)
            "chatSimpleOptionsList" -> mapSimpleOptionsList(context, message)
            "chatUploadImage" -> message to 8
            "automationResponse" -> message to 9
            "chatNotificationTextWithHtmlTags" -> message to 10
            "timerSupportFlow" -> message to 11
            "chatProductsList" -> message to 12
            "chatRecommendedProduct" -> message to 13
            "chatSimpleChipsList" -> message to 14
            "chatCallWidget" -> message to 15
            "chatNotification" -> mapNotification(messageWidget)
            "liveChangesDisplayBox" -> message to 18
            "chatSkeletonProducts" -> message to 17
            else -> null
        }
    }
}

private fun mapNotification(data: Map<String, Any?>): Pair<ChatNotification, Int>? {
    // The widget value is a loosely typed map, so it is written back to JSON and parsed into
    // WidgetChatNotification. getValue throws if the key is absent, but this is only reached when
    // chatNotification is the first key.
    return Gson().run {
        ChatNotificationMapper()
            .map(
                fromJson<WidgetChatNotification>(
                    /* json = */ Gson().toJson(data.getValue("chatNotification")),
                    /* classOfT = */ WidgetChatNotification::class.java,
                ),
            )
    }
}

private fun mapOptionsListWithButton(chatMessage: ChatMessage): Pair<Any, Int>? {
    return chatMessage.getWidget()?.let { messageWidget ->
        Gson().run {
            val widget = fromJson<WidgetOptionsListWithButton>(
                /* json = */ Gson().toJson(messageWidget.getValue("chatOptionsListWithButton")),
                /* classOfT = */ WidgetOptionsListWithButton::class.java,
            )

            // "simple" becomes a ChatItemModel with view type 6, "simple_with_description" keeps
            // the raw message with type 16, and any other type yields null.
            when (widget.type) {
                "simple" -> widget.toOptionsPair(chatMessage)
                "simple_with_description" -> chatMessage to 16

                else -> null
            }
        }
    }
}

private fun WidgetOptionsListWithButton.toOptionsPair(
    messages: ChatMessage,
): Pair<ChatItemModel, Int> {
    // Option names come from each value's name field, and the button label comes from the widget's
    // button title.
    val newValues = values.map {
        ChatOption(
            id = it.id,
            name = it.name,
        )
    }

    return ChatItemModel(
        chatMessage = messages,
        widgetKey = "chatOptionsListWithButton",
        options = newValues,
        buttonText = button.title,
    ) to 6
}

private fun mapSimpleOptionsList(
    context: Context,
    chatMessage: ChatMessage,
): Pair<ChatItemModel, Int>? {
    return chatMessage.getWidget()?.let { messageWidget ->
        Gson().run {
            val widget = fromJson<WidgetSimpleOptionsListWithButton>(
                /* json = */ Gson().toJson(messageWidget.getValue("chatSimpleOptionsList")),
                /* classOfT = */ WidgetSimpleOptionsListWithButton::class.java,
            )

            // Only the "simple" type is mapped; both options-list mappers produce view type 6.
            when (widget.type) {
                "simple" -> widget.toSimpleOptionsPair(context, chatMessage)
                else -> null
            }
        }
    }
}

private fun WidgetSimpleOptionsListWithButton.toSimpleOptionsPair(
    context: Context,
    messages: ChatMessage,
): Pair<ChatItemModel, Int> {
    // Here the option name comes from each value's value field, and the button label is the
    // localized copy_continue string rather than a widget field.
    val newValues = values.map {
        ChatOption(
            id = it.id,
            name = it.value,
        )
    }

    return ChatItemModel(
        chatMessage = messages,
        widgetKey = "chatSimpleOptionsList",
        options = newValues,
        buttonText = context.getString(ChatStrings.copy_continue),
    ) to 6
}
