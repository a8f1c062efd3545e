package unnamed

/**
 * Controls a scanner view's camera preview, torch and barcode detection.
 */
interface ValueSource {
    fun startPreview()

    fun stopPreview()

    fun setTorchEnabled(enabled: Boolean)

    fun resumePreview()

    fun setDetectionEnabled(enabled: Boolean)
}
