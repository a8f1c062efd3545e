package unnamed

import android.os.Looper

/**
 * Guards methods that may only run on the main (UI) thread.
 */
object ThreadGuard {

    @JvmStatic
    fun assertMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "This method must be called on the main thread" }
    }
}
