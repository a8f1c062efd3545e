package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The realtime chat settings from the backend: the database reference and whether realtime is "ON".
 */
data class FirebaseStatus(
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("status") val status: String? = null
)
