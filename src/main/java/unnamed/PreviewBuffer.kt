package unnamed

/**
 * Hands camera preview frames to the frame handlers attached to it.
 */
interface PreviewBuffer {
    fun <T : FrameScanner> getFrameHandler(clazz: Class<T>): T?

    fun addFrameHandler(frameHandler: FrameScanner)
}
