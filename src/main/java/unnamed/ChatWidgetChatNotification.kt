/*
 * Holds one chat-widget notification that Gson fills from JSON keys icon, title, body, deeplink
 * and amplitude. The setters are private, so only Gson's reflective field writes change the values
 * after construction. Keys missing from the JSON keep the empty defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ChatWidgetChatNotification {

    @SerializedName("icon")
    var icon = ""
        private set

    @SerializedName("title")
    var title = ""
        private set

    @SerializedName("body")
    var body = ""
        private set

    @SerializedName("deeplink")
    var deepLink = ""
        private set

    /**
     * Placeholder built from two empty strings, so it is never null before deserialization.
     */
    @SerializedName("amplitude")
    var amplitude =
        ChatWidgetAmplitudeProperties("", "")
        private set

    /**
     * Value equality over all five fields, compared in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatWidgetChatNotification) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (deepLink != other.deepLink) return false
        if (amplitude != other.amplitude) return false
        return true
    }

    /**
     * Hashes the same five fields as equals, so equal notifications always share a hash code.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + amplitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatWidgetChatNotification(icon=$icon, title=$title, body=$body, deepLink=$deepLink, amplitude=$amplitude)"
    }
}
