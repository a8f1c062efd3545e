package io.gallero.sdk.exceptions.camera

/**
 * Thrown to indicate that there was a problem with transforming a rectangle
 * for example from video frame resolution to preview view size
 */
class CameraTransformationException(override val message: String) : UnsupportedOperationException()
