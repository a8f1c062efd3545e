/*
 * Gson request body holding an app version under "rt_app_version".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BodyChatVersion(
    @SerializedName("rt_app_version")
    val appVersion: Int
)
