package io.gallero.sdk.exceptions.crypto

/**
 * Thrown to indicate that the application attempted encrypt or decrypt data
 * but encryptor or decryptor were disabled.
 */
class EncryptionInitException(override val message: String) : RuntimeException()
