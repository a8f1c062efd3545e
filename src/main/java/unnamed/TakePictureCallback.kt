package unnamed

/**
 * Told when a requested shot could not be taken.
 */
interface TakePictureCallback {
    fun onTakePictureFailed()
}
