/*
 * Wraps a permission requester created for the given activity with the fine and coarse location
 * permissions.
 */
package unnamed

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.valvavan.permissionrequest.PermissionRequester

class LocationPermissionRequest(activity: AppCompatActivity) {

    private val permissionRequester = PermissionRequester(
        activity,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
