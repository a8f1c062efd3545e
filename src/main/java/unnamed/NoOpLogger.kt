package unnamed

import io.gallero.sdk.util.log.Logger

/**
 * Every method ignores its input, so logging has no effect.
 */
class NoOpLogger : Logger {

    override fun a(tag: String?, message: String?) {
    }

    override fun b(tag: String?, message: String?) {
    }

    override fun c(tag: String?, message: String?) {
    }

    override fun d() {
    }

    override fun e(e: Throwable?) {
    }
}
