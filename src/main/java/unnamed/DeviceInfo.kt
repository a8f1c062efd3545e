/*
 * Gathers device signals: the Android ID, operator name, phone number, Google account names,
 * screen size and model, plus root, emulator, package and profile-owner checks. Every getter reads
 * the Context, Build or a system service afresh on each call; nothing is cached. Operator name and
 * phone number return an empty string when the needed phone permission is missing. Root checks
 * combine RootDetector, its busybox check and Crashlytics' CommonUtils, and getFraudTypes maps
 * each positive check to a FraudType.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.rennenia.fraud.models.FraudType
import android.accounts.AccountManager

class DeviceInfo(
    private val context: Context
) {

    // Counts the dots in the path, stopping once more than three were found.
    private fun countDots(path: String): Int {
        // The loop breaks on the fifth dot before counting it, so the result never exceeds 4; a
        // path with six dots returns 4.
        var count = 0
        for (i in path.indices) {
            if (path[i] == '.') {
                if (count > 3) break
                count++
            }
        }
        return count
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reads from the context passed in, not the one the class holds.
     */
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getOperatorName(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.networkOperatorName
        } else {
            ""
        }
    }

    fun getAdvertisingIdOrDefault(advertisementId: String): String {
        val androidId = getAndroidId(context)
        // A non-blank Android ID takes precedence; the supplied advertisement ID is used only when
        // the Android ID is blank.
        return if (androidId.isNotBlank()) androidId else advertisementId
    }

    val screenSize: String
        get() {
            val size = getScreenDimensions(context)
            // The smaller side comes first, so a 1080 by 2340 display gives "1080x2340" in either
            // orientation.
            return "${size[0]}x${size[1]}"
        }

    fun getGoogleAccounts(): String {
        val accountManager = AccountManager.get(context.applicationContext)
        val accounts = accountManager.getAccountsByType("com.google")
        val emails = accounts.map { it.name }
        // This is the List's toString, such as "[name1, name2]", or "[]" when there are no
        // accounts of the "com.google" type.
        return emails.toString()
    }

    fun getDeviceModel(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getPhoneNumber(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Either permission is enough; a null line1Number and a missing permission both give an
        // empty string.
        return if (hasPermission(Manifest.permission.READ_PHONE_STATE) || hasPermission(Manifest.permission.READ_PHONE_NUMBERS)) {
            telephonyManager.line1Number ?: ""
        } else {
            ""
        }
    }

    fun getFraudTypes(): List<FraudType> {
        val types = mutableListOf<FraudType>()
        // All three checks run independently, so the list holds zero to three entries in this
        // order.
        if (RootDetector(context).isRooted()) {
            types.add(FraudType.ROOT_ROOT)
        }
        if (hasBusybox()) {
            types.add(FraudType.ROOT_BUSYBOX)
        }
        if (CommonUtils.isRooted()) {
            types.add(FraudType.ROOT_FIREBASE)
        }
        return types
    }

    fun getScreenDimensions(context: Context): IntArray {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dimensions = IntArray(2)
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        dimensions[0] = minOf(width, height)
        dimensions[1] = maxOf(width, height)
        return dimensions
    }

    val isFilesDirSuspicious: Boolean
        get() {
            val filesDir = context.filesDir
            val filesDirPath = filesDir.path
            // Suspicious when the path contains "999" or countDots returns 4, its only value above
            // three.
            return filesDirPath.contains("999") || countDots(filesDirPath) > 3
        }

    val isPackageNotAllowed: Boolean
        get() = context.packageName !in listOf(
            "com.example.storekeeper",
            "com.example.storekeeper.debug",
            "com.example.shopper",
            "com.example.shopper.debug"
        )

    fun isRooted(): Boolean {
        // Stops at the first positive check, whereas getFraudTypes runs all three.
        return RootDetector(context).isRooted() || hasBusybox() || CommonUtils.isRooted()
    }

    fun hasBusybox(): Boolean {
        // Builds a new RootDetector on each call, as isRooted and getFraudTypes also do.
        return RootDetector(context).hasBusybox()
    }

    val isEmulator: Boolean
        get() {
            val product = Build.PRODUCT
            // A single match among the product, fingerprint, manufacturer, model or combined
            // brand-and-device tests is enough.
            val p = product == "sdk_google_phone_x86" ||
                    product == "sdk" ||
                    product == "sdk_x86" ||
                    product == "vbox86p" ||
                    product == "sdk_gphone_x86_64" ||
                    product.contains("sdk") ||
                    Build.FINGERPRINT.contains("generic") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MODEL.contains("Android SDK built for x86_64") ||
                    (Build.BRAND.contains("generic") && Build.DEVICE.contains("generic"))
            // CommonUtils.isEmulator() is consulted only when no build property matched.
            if (p) {
                return true
            }
            return CommonUtils.isEmulator()
        }

    fun hasProfileOwner(): Boolean {
        val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val activeAdmins = dpm.activeAdmins
        // A null admin list yields false; otherwise true if any active admin's package is a
        // profile owner.
        return activeAdmins?.any { admin ->
            dpm.isProfileOwnerApp(admin.packageName)
        } ?: false
    }
}
