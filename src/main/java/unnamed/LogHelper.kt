package unnamed

import android.util.Log

/**
 * Loguea un error solo si el nivel del logger lo permite
 */
fun logError(logger: coil.util.Logger, message: String, throwable: Throwable) {
    // Logs only when the logger's level is ERROR or a lower, more verbose level.
    if (logger.level <= Log.ERROR) {
        logger.log(message, Log.ERROR, null, throwable)
    }
}

/**
 * Logs message as an error under tag.
 */
fun logError(tag: String, message: String) {
    Log.e(tag, message)
}
