package io.gallero.sdk.exceptions.files.blobManager

import java.io.IOException

/**
 * Thrown to indicate that there was a problem
 * with one of the modifying operations:
 * read/write/copy/delete one or more blobs
 * with list of file ids or filenames
 */
open class BlobsException : IOException() {
    /**
     * Starts null and is assigned after construction. Subclasses inherit this mutable message.
     */
    override var message: String? = null
}
