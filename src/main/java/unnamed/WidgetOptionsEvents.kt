/*
 * Gson-mapped pair of strings under the keys view and confirm, with equality and hashing based on
 * both.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WidgetOptionsEvents {
    @SerializedName("view")
    private lateinit var view: String

    @SerializedName("confirm")
    private lateinit var confirm: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetOptionsEvents) return false

        if (view != other.view) return false
        if (confirm != other.confirm) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields are lateinit. If the parsed JSON lacked either key, hashCode, equals and
        // toString throw UninitializedPropertyAccessException.
        var result = view.hashCode()
        result = 31 * result + confirm.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatWidgetOptionsListEvents(view=$view, confirm=$confirm)"
    }


}
