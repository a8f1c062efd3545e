package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One stored attachment of an upload answer; callers keep only its location (the file's URL).
 */
data class UploadedAttachment(
    @SerializedName("location")
    val location: String = "",
)
