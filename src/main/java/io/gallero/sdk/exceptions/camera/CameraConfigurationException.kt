package io.gallero.sdk.exceptions.camera

/**
 * This exception is thrown to indicate that the Camera Configuration is incorrect
 */
class CameraConfigurationException(override val message: String) : IllegalArgumentException()
