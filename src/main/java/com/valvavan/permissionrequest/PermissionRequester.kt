/*
 * Wraps a multiple-permissions activity-result launcher and routes its result to one of several
 * callbacks.
 */
package com.valvavan.permissionrequest

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Request multiple permission runtime.
 *
 * this call most be invoked on AppCompatActivity#onCreate.
 *
 */
class PermissionRequester(
    private val activity: AppCompatActivity,
    private vararg val permissions: String
) {

    private var onGranted: () -> Unit = {}
    private var onRationale: () -> Unit = {}
    private var onDenied: () -> Unit = {}
    /**
     * Registered at construction, so the requester must be created before the activity is started.
     */
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result -> handleResult(result) }

    private fun handleResult(permissions: Map<String, Boolean>) {
        // Every entry must be true; an empty result map also counts as granted.
        val isPermissionGranted = permissions.entries.all { it.value }
        if (isPermissionGranted) {
            onGranted()
        } else {
            onDenied()
        }
    }
}
