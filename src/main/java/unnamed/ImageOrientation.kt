package unnamed

/**
 * Encapsulates the orientation of an Image
 */
class ImageOrientation(
    val isFlipped: Boolean,
    val rotationDegrees: Int
) {

    /**
     * A single shared instance is enough because ImageOrientation holds only vals.
     */
    companion object {
        /**
         * Returns an ImageOrientation representing a default orientation.
         * A default orientation has no mirroring/flipping, and no rotation.
         */
        @JvmField
        val Default = ImageOrientation(false, 0)
    }
}
