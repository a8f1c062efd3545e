package unnamed

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Looks for the signs of a rooted device: a build signed with test keys, a su binary or a root manager app,
 * and a busybox binary.
 */
class RootDetector(private val context: Context) {

    private val binaryPaths = listOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
        "/system/bin/", "/system/bin/.ext/", "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/"
    )

    private val rootApps = listOf("com.noshufou.android.su", "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.topjohnwu.magisk")

    private fun hasBinary(name: String): Boolean = binaryPaths.any { File(it + name).exists() }

    private fun hasRootApp(): Boolean = rootApps.any {
        try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || hasBinary("su") || hasRootApp()

    fun hasBusybox(): Boolean = hasBinary("busybox")
}
