/*
 * Chooses the phone permission for the running Android version and passes it, with the activity,
 * to a PermissionRequester created when the helper is constructed.
 */
package unnamed

import android.Manifest
import android.os.Build

import androidx.appcompat.app.AppCompatActivity

import com.valvavan.permissionrequest.PermissionRequester

class PhonePermissionHelper(
    private val activity: AppCompatActivity
) {
    /**
     * Runs in the constructor, so the permission choice is fixed once for each helper.
     */
    private val permissionRequester = PermissionRequester(activity, getPhoneStatePermission())

    // READ_PHONE_NUMBERS above Android 10 (API 29), READ_PHONE_STATE otherwise
    private fun getPhoneStatePermission(): String {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
    }
}
