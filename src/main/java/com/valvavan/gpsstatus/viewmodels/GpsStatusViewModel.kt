/*
 * Builds three styled text fields for the GPS status screen, each a formatted string resource
 * passed through a bolding helper. Each field is built lazily on first read, and nothing in this
 * class updates it afterwards.
 */
package com.valvavan.gpsstatus.viewmodels

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import androidx.databinding.ObservableField
import com.valvavan.gpsstatus.R
import unnamed.UserInfo
import unnamed.ResourceProvider
import unnamed.ScalableTransform
import unnamed.TextHelper

class GpsStatusViewModel(
    private val resourceProvider: ResourceProvider,
    private val locationManager: ScalableTransform,
    private val profileManager: UserInfo
) {
    val latitude: ObservableField<Spannable> by lazy {
        ObservableField(buildLatitude())
    }
    val longitude: ObservableField<Spannable> by lazy {
        ObservableField(buildLongitude())
    }
    val precision: ObservableField<Spannable> by lazy {
        ObservableField(buildPrecision())
    }

    /**
     * The greedy pattern matches through the last colon, so for text like "Lat: 1.5" the match is
     * "Lat:".
     */
    private fun boldLabel(content: String): Spannable {
        return TextHelper.applyRegexSpans(
            content,
            "(.*):",
            StyleSpan(Typeface.BOLD)
        )
    }

    private fun buildLatitude(): Spannable {
        return boldLabel(
            resourceProvider.getString(R.string.latitude, locationManager.scaleX.toString())
        )
    }

    private fun buildLongitude(): Spannable {
        return boldLabel(
            resourceProvider.getString(R.string.longitude, locationManager.scaleY.toString())
        )
    }

    private fun buildPrecision(): Spannable {
        val pivot = locationManager.pivot
        // A zero pivot latitude gives empty text, which the pattern cannot match; otherwise the
        // accuracy fills the precision string.
        val content = if (pivot.latitude == 0.0) {
            ""
        } else {
            resourceProvider.getString(R.string.precision, pivot.accuracy.toString())
        }

        return boldLabel(content)
    }
}
