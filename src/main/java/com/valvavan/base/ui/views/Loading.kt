/*
 * Loading overlay that centers a ProgressBar over the Palette background color. setState picks
 * showProgressBar or hideProgressBar, and both switch the overlay and the spinner together. Hiding
 * uses GONE, so the overlay also gives up its layout space.
 */
package com.valvavan.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import unnamed.Palette

class Loading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val progressBar: ProgressBar

    init {
        progressBar = ProgressBar(context)

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply { addRule(CENTER_IN_PARENT, RelativeLayout.TRUE) }

        addView(progressBar, params)

        setBackgroundColor(ContextCompat.getColor(context, Palette.BACKGROUND))

        // Being clickable, the overlay consumes taps itself, so views drawn behind it do not
        // receive them while it is shown.
        isClickable = true
    }

    fun setState(show: Boolean) {
        if (show) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
    }

    fun showProgressBar() {
        visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        visibility = View.GONE
        progressBar.visibility = View.GONE
    }
}
