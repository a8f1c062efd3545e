package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * Package manager look-ups used by the checks for other apps installed on the device.
 */
object PackageUtils {
    /** True when the package manager knows an installed package with this name. */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
