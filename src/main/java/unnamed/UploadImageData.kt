package unnamed

/**
 * The upload image widget of a support chat message: its button, whether it still takes input,
 * and the uploaded image once there is one.
 */
data class UploadImageData(
    val buttonConfig: UploadImageButton,
    val collapsed: Boolean? = null,
    val payload: OptionPayload? = null
)
