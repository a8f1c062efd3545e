/*
 * True only when the calling thread runs the main Looper; threads without a looper give false.
 */
package unnamed

import android.os.Looper

val isMainThread: Boolean
    get() = isOnMainLooper()

private fun isOnMainLooper(): Boolean = Looper.myLooper() == Looper.getMainLooper()
