/*
 * Gson-mapped button with a title and an action, both private mutable strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatWidgetOptionsListButton(
    @SerializedName("title")
    private var title: String,
    @SerializedName("action")
    private var action: String
)
