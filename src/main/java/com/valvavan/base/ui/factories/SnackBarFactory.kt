package com.valvavan.base.ui.factories

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.valvavan.shopper.R

/**
 * Builds the app's snackbars; the caller shows them. The type gives the colour: "type_error" red, "type_info"
 * grey, any other green; or the type is a colour resource itself. duration is a Snackbar duration.
 */
object SnackBarFactory {

    @JvmStatic
    fun getSnackBar(type: String, view: View, message: String, duration: Int): Snackbar =
        getSnackBar(
            when (type) {
                "type_error" -> R.color.snackbar_error
                "type_info" -> R.color.snackbar_info
                else -> R.color.snackbar_success
            }, view, message, duration
        )

    @JvmStatic
    fun getSnackBar(type: Int, view: View, message: String, duration: Int): Snackbar =
        Snackbar.make(view, message, duration).apply {
            this.view.setBackgroundColor(ContextCompat.getColor(view.context, type))
        }
}
