/*
 * A Parcelable method, title and URL, so it can be passed inside an Intent or Bundle.
 */
package com.valvavan.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOptionDataModel(
        val method: String,
        val title: String,
        val url: String
): Parcelable
