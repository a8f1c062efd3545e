package io.gallero.sdk.exceptions.crypto

/**
 * Thrown to indicate that the application has attempted encrypt or decrypt data
 * with wrong algorithm arguments.
 */
class EncryptionArgumentsException : IllegalStateException() {
    /**
     * Starts null. The message is assigned after construction.
     */
    override var message: String? = null
}
