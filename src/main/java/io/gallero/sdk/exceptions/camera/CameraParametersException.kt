package io.gallero.sdk.exceptions.camera

/**
 * Thrown to indicate that a camera parameter for flash, focus or zoom with an incorrect value was given.
 */
class CameraParametersException(override val message: String) : Exception()
