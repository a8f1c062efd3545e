/*
 * Describes an Android intent by its action and optional extras, URI, flags and target. It builds
 * the intent only when some activity can handle it.
 */
package com.valvavan.base.models

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

data class StartActionModel(
    val action: String,
    val bundle: Bundle? = null,
    val uri: Uri? = null,
    val code: Int = 0,
    val flags: Int? = null,
    val packageName: String? = null,
    val className: String? = null,
    val activityName: String? = null
) {
    fun buildResolvableIntent(packageManager: PackageManager, context: Context? = null): Intent? {
        val intent = Intent(action)
        uri?.let { intent.data = uri }
        bundle?.let { intent.putExtras(bundle) }
        flags?.let { intent.flags = flags }
        when {
            // An explicit package plus class wins. Next comes a class loaded by name, which needs
            // a context. Last comes targeting by package alone.
            packageName != null && className != null -> intent.setClassName(packageName, className)
            activityName != null && context != null -> intent.setClass(context, Class.forName(activityName) as Class<out Activity>)
            packageName != null -> intent.setPackage(packageName)
        }
        // Returns null rather than an intent that no installed activity resolves.
        return if (intent.resolveActivity(packageManager) != null) intent
        else null
    }
}
