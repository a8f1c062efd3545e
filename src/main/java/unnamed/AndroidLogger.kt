/*
 * Routes the scanner SDK's log calls to android.util.Log. The package name, read once when the
 * logger is built, prefixes every tag, and a null tag or message still logs, as "null" in the tag
 * or as empty text.
 */
package unnamed

import android.content.Context
import android.util.Log
import io.gallero.sdk.util.log.Logger

/**
 * Scanner SDK logger that writes to the Android log, each tag prefixed with the app's package.
 */
class AndroidLogger(context: Context) : Logger {

    private val prefix = context.packageName

    override fun d(tag: String?, message: String?) {
        Log.d("$prefix/$tag", message.orEmpty())
    }

    override fun w(tag: String?, message: String?) {
        Log.w("$prefix/$tag", message.orEmpty())
    }

    override fun e(tag: String?, message: String?) {
        Log.e("$prefix/$tag", message.orEmpty())
    }

    override fun logMethod() {
        // Index 0 is logMethod itself, so index 1 is its caller; a shorter trace yields null and
        // logs "null.null".
        val caller = Throwable().stackTrace.getOrNull(1)
        Log.d(prefix, "${caller?.className}.${caller?.methodName}")
    }

    override fun logException(e: Throwable?) {
        // Passing the throwable makes the log include its stack trace; a null exception logs an
        // empty message.
        Log.e(prefix, e?.message.orEmpty(), e)
    }
}
