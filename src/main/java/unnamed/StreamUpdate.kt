package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The help centre version the backend gives the app to show.
 */
data class StreamUpdate(@SerializedName("version") val version: Int = 0)
