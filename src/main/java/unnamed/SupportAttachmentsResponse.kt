package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Response of POST api/support-attachments/multiple: one entry per uploaded file, whose value is
 * the stored file's address.
 */
data class SupportAttachmentsResponse(
    @SerializedName("data") val data: List<UploadedFile>
) {
    data class UploadedFile(
        @SerializedName("value") val value: String
    )
}
