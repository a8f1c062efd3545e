/*
 * Holds the reply settings read from the JSON keys named in the annotations. Two of them are
 * turned into input settings: an Android InputType class and a maximum length.
 */
package unnamed

import android.text.InputType
import com.google.gson.annotations.SerializedName

data class AllowReply(
        @SerializedName("should_allow_reply")
        val allowReply: Boolean? = false,
        @SerializedName("hint_text")
        val hintText: String? = "",
        @SerializedName("should_show_need_more_help_button")
        val shouldShowNeedMoreHelp: Boolean? = false,
        @SerializedName("keyboard_type")
        val keyboardType: String? = "text",
        @SerializedName("keyboard_max_length")
        val keyboardMaxLength: Long = -1,
        @SerializedName("allow_image")
        val allowImage: Boolean? = true,
        @SerializedName("close_chat")
        val closeChat: Boolean? = false){

    // a missing or "text" keyboard type means text input, anything else numeric input
    fun getKeyboardInputType(): Int {
        return InputType.TYPE_CLASS_TEXT.takeIf { keyboardType == "text" || keyboardType.isNullOrEmpty() }
                ?: InputType.TYPE_CLASS_NUMBER
    }

    fun getKeyboardMaxLengthOrDefault(): Long {
        // A value of -1 means no length was given, so the result falls back to 255. Any other
        // value, including 0 or other negatives, is returned as it is.
        return keyboardMaxLength.takeIf { it != -1L } ?: 255L
    }
}
