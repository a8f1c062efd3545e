package io.gallero.sdk.exceptions.files.blobManager

import java.io.IOException

/**
 * Thrown to indicate that there was a problem with temporal directory
 * for example the directory or was not created
 * or can't read list of files in this directory
 */
class BlobsDirectoryException : IOException() {
    /**
     * Starts null. The message is assigned after construction.
     */
    override var message: String? = null
}
