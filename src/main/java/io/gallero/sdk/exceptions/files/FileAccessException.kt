package io.gallero.sdk.exceptions.files

import java.io.IOException

/**
 * Thrown to indicate that operation over file was failed
 */
class FileAccessException(override val message: String) : IOException() {}
