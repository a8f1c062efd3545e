/*
 * Runs an action behind a fixed set of runtime permissions for one activity, using the AndroidX
 * multiple-permissions contract. A request stores the action, then runs it at once, calls
 * onRationale or launches the system dialog. The launcher's result later routes to the stored
 * action or to onDenied. The launcher is registered in the constructor, so this object has to be
 * created before the activity is started.
 */
package com.valvavan.base.utils

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valvavan.base.ui.ValvavanBaseActivity

class PermissionRequester(
    private val activity: ValvavanBaseActivity,
    private val permissions: Array<String>,
    private val onRationale: () -> Unit,
    private val onDenied: () -> Unit
) {
    /**
     * Only the action from the latest request is kept, so a later request replaces an earlier one
     * still waiting on a result.
     */
    private var onGranted: () -> Unit = {}

    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionResult(it) }

    /**
     * An empty permission array counts as fully granted.
     */
    private fun allPermissionsGranted(permissions: Array<String>) =
        permissions.none { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_DENIED }

    private fun onPermissionResult(isGrantedPermissions: Map<String, Boolean>) {
        // An empty result map (cancelled or interrupted request) counts as denied.
        val allGranted = isGrantedPermissions.isNotEmpty() && isGrantedPermissions.values.all { it }
        // All entries must be true, so one refusal sends the whole request to onDenied.
        val safeCallback: () -> Unit = if (allGranted) onGranted else onDenied
        safeCallback()
    }

    private fun shouldShowRationale(permissions: Array<String>): Boolean =
        permissions.any { permission ->
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

    /**
     * onHasPermissions runs only when everything is already granted; otherwise
     * onGrantedPermissions runs after a successful request.
     */
    fun runWithPermissions(
        onHasPermissions: () -> Unit,
        onGrantedPermissions: () -> Unit
    ) {
        if (allPermissionsGranted(permissions)) {
            onHasPermissions()
        } else {
            requestPermissions(onGrantedPermissions)
        }
    }

    fun requestPermissions(action: () -> Unit) {
        // The action is stored before any launch so the result callback can find it.
        onGranted = action
        if (allPermissionsGranted(permissions)) {
            onGranted()
        } else {
            // Background location is requested directly, without showing a rationale first
            if ("android.permission.ACCESS_BACKGROUND_LOCATION" in permissions) {
                permissionLauncher.launch(permissions)
            } else if (shouldShowRationale(permissions)) {
                // This path does not launch the request, so the stored action runs only if a later
                // launch is granted.
                onRationale()
            } else {
                permissionLauncher.launch(permissions)
            }
        }
    }
}
