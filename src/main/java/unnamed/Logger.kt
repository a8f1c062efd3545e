package unnamed

import android.util.Log

/**
 * App log: each call writes one line to the Android log under the caller's tag.
 */
object Logger {

    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    fun i(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    fun info(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    fun error(tag: String, message: String?) {
        Log.e(tag, message.orEmpty())
    }

    @JvmStatic
    fun debug(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }
}
