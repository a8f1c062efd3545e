/*
 * Helpers for resources: one parses HTML with the compact flag on API 24 and above, and one looks
 * up a resource id by type and name in the app's own package.
 */
package com.valvavan.components.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned

@Suppress("DEPRECATION")
fun fromHtml(html: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(html)
    }
}

@SuppressLint("DiscouragedApi")
fun Context.getResourceId(resourceType: String, resName: String): Int? =
    resources
        .getIdentifier(resName, resourceType, packageName)
        .let { if (it == 0) null else it }
