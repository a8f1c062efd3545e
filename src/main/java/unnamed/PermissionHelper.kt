package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * The first of the given permissions that is not granted, or null when all of them are.
     */
    @JvmStatic
    fun findDeniedPermission(context: Context, vararg permissions: String): String? =
        permissions.firstOrNull {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
}
