package io.gallero.sdk.camera

/**
 * Which camera the scanner opens: the back or the front one.
 */
enum class CameraModule {
    BACK,
    FRONT
}
