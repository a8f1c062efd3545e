package unnamed

/**
 * A camera view that hands its preview frames to the frame handlers attached to it.
 */
interface CameraView {
    fun <T : FrameScanner> findHandler(clazz: Class<T>): T?

    fun attachHandler(handler: FrameScanner)
}
