/*
 * Gson model of optional event strings for confirm, select and view, each null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WidgetEvents(
    @SerializedName("confirm")
    val confirm: String? = null,
    @SerializedName("select")
    val select: String? = null,
    @SerializedName("view")
    val view: String? = null
)
