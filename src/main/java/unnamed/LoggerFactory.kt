package unnamed

import io.gallero.sdk.util.log.Logger

/**
 * The scanner SDK's logger, set once by GalleroBarcodeScannerSDKInitializer.initialize.
 */
object LoggerFactory {

    @Volatile
    private lateinit var logger: Logger

    @JvmStatic
    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    @JvmStatic
    fun getLogger(): Logger = logger
}
