/*
 * Holds an encryption flag and an optional CustomFileIOProcessor. It is built either directly or
 * through Builder, whose build copies the builder's current fields through the private
 * constructor.
 */
package unnamed

class FileIOConfig(
    val isEncryptionEnabled: Boolean,
    private val customFileIOProcessor: CustomFileIOProcessor?
) {

    private constructor(
        builder: Builder
    ) : this(
        builder.getIsEncryptionEnabled(),
        builder.getCustomFileIOProcessor()
    )

    fun getCustomFileIOProcessor() = customFileIOProcessor

    class Builder {
        /**
         * Defaults to false, so a builder whose flag is never set builds a config with encryption
         * off.
         */
        private var enableFileEncryption: Boolean = false
        private var customFileIOProcessor: CustomFileIOProcessor? = null

        fun setEnableFileEncryption(enableFileEncryption: Boolean): Builder =
            apply { this.enableFileEncryption = enableFileEncryption }

        fun getIsEncryptionEnabled() = enableFileEncryption
        fun getCustomFileIOProcessor() = customFileIOProcessor
        /**
         * Each call creates a new config from the builder's values at that moment.
         */
        fun build(): FileIOConfig = FileIOConfig(this)
    }
}
