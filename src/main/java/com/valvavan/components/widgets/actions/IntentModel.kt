/*
 * Holds the parts of an intent request; only action is required, and every other field defaults to
 * null or zero.
 */
package com.valvavan.components.widgets.actions

import android.net.Uri
import android.os.Bundle

data class IntentModel(
    val action: String,
    val bundle: Bundle? = null,
    val uri: Uri? = null,
    val code: Int = 0,
    val flags: Int? = null,
    val packageName: String? = null,
    val className: String? = null,
    val activityName: String? = null
)
