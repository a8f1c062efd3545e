package unnamed

/**
 * Receives the url of an image once it is uploaded.
 */
interface ImageUploadCallback {
    fun onImageUrl(urlImage: String)
}
