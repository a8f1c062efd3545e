package unnamed

/**
 * One stored attachment of an upload answer; callers keep only its location (the file's URL).
 */
data class UploadedAttachment(
    @SerializedKey("location")
    val location: String = "",
)
