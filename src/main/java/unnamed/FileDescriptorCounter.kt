/*
 * Decides whether another hardware bitmap may be allocated by counting the entries of
 * /proc/self/fd, the process's open file descriptors, and allowing it only below 800. The count is
 * refreshed on every 31st call or after more than 30 seconds, and other calls return the cached
 * verdict.
 */
package unnamed

import android.os.SystemClock
import java.io.File

object FileDescriptorCounter {
    private val fdDirectory = File("/proc/self/fd")
    /**
     * Starts at the threshold so the very first call recounts.
     */
    private var callCount = 30
    private var lastCheckTime = SystemClock.uptimeMillis()
    private var bitmapAllowed = true

    private fun shouldRecount(): Boolean {
        return callCount++ >= 30 || SystemClock.uptimeMillis() > lastCheckTime + 30000
    }

    @Synchronized
    fun canAllocateBitmap(logger: coil.util.Logger?): Boolean {
        if (shouldRecount()) {
            callCount = 0
            lastCheckTime = SystemClock.uptimeMillis()
            val fdFileList: Array<String>? = fdDirectory.list()
            // An unreadable directory makes list() return null, which counts as zero and allows
            // bitmaps.
            val fdCount = fdFileList?.size ?: 0
            bitmapAllowed = fdCount < 800
            if (!bitmapAllowed && logger?.level ?: 5 <= 5) {
                logger?.log(
                    "FileDescriptorCounter", 5, "Unable to allocate more hardware bitmaps. " +
                            "Number of used file descriptors: " + fdCount, null
                )
            }
        }
        return bitmapAllowed
    }
}
