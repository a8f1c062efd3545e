/*
 * A Gson-mapped image upload response carrying the uploaded file's url.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WidgetImageUploadResponse(
    @SerializedName("url") val url: String
)
