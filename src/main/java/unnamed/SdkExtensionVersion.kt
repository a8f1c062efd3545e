package unnamed

import android.os.Build
import android.os.ext.SdkExtensions

object SdkExtensionVersion {

    val extensionVersion: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PublicAnnotationCoolDown.getExtensionVersion() else 0

    // Only called on API 30 and above, where SdkExtensions is available.
    private object PublicAnnotationCoolDown {
        fun getExtensionVersion(): Int {
            // 1000000 is the id of the AdServices SDK extension.
            return SdkExtensions.getExtensionVersion(1000000)
        }
    }

}
