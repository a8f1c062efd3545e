package io.gallero.sdk.camera

/**
 * How the camera preview is scaled into its view: FIT_IN shows the whole preview (letterboxed),
 * FILL_IN covers the whole view (cropped).
 */
enum class CameraPreviewMode {
    FIT_IN,
    FILL_IN
}
