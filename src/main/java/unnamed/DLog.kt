package unnamed

import android.util.Log

/**
 * The app's debug log.
 */
object DLog {
    fun e(tag: String?, message: String) {
        Log.e(tag, message)
    }
}
