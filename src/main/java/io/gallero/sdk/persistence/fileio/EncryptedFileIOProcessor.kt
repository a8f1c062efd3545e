package io.gallero.sdk.persistence.fileio

import android.app.Application
import unnamed.CustomFileIOProcessor

/**
 * The scanner SDK's image storage when encryption is switched on (the crypto persistence module).
 */
class EncryptedFileIOProcessor(private val application: Application) : CustomFileIOProcessor
