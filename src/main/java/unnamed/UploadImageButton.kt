package unnamed

/**
 * The upload button of the upload image widget: its title and the url of its icon.
 */
data class UploadImageButton(
    val title: String,
    val subtitle: String? = null
)
