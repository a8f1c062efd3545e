/*
 * Logger implementation whose methods are all empty, so every call records nothing.
 */
package unnamed

import io.gallero.sdk.util.log.Logger

class NoOpLogger : Logger {

    override fun d(tag: String?, message: String?) {
    }

    override fun w(tag: String?, message: String?) {
    }

    override fun e(tag: String?, message: String?) {
    }

    override fun logMethod() {
    }

    override fun logException(e: Throwable?) {
    }
}
