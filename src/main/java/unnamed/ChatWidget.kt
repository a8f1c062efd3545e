/*
 * Models a support chat widget as a closed set of cases, each wrapping one payload. SerializedName
 * gives Gson the JSON key read into each case's data, while RawJson keeps JSON as a plain string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The widget a support chat message carries, read from its JSON by the widget's key.
 */
sealed class ChatWidget {
    data class RawJson(val json: String) : ChatWidget()
    data class NeutralMessage(@SerializedName("neutralMessage") val data: ChatWidgetNeutralMessage) : ChatWidget()
    data class ChatNotification(@SerializedName("chatNotification") val data: ChatWidgetChatNotification) : ChatWidget()
    data class ChatSimpleOptionsList(@SerializedName("chatSimpleOptionsList") val data: ChatWidgetSimpleOptionList) : ChatWidget()
    data class ChatUploadImage(@SerializedName("chatUploadImage") val data: UploadImageData) : ChatWidget()
    data class ChatOptionsListWithButton(@SerializedName("chatOptionsListWithButton") val data: ChatData) : ChatWidget()
    data class TimerSupportFlow(@SerializedName("timerSupportFlow") val data: TimerModel) : ChatWidget()
}
