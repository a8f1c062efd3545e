/*
 * Wraps the attachments parsed from the JSON "data" field; equality, hash and text form all depend
 * only on that list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AttachmentUploadResponse {

    @SerializedName("data")
    var data: List<UploadedAttachment> = emptyList()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentUploadResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "AttachmentUploadResponse(data=$data)"
    }
}
