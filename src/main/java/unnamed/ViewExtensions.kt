/*
 * View helpers for enabling and dimming views, color lookup, checking a button without its
 * listener firing, editing margins and applying a text appearance.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat

fun View.disable() {
    isEnabled = false
    // Alpha 0.1 dims the view strongly; enable() restores full opacity.
    alpha = 0.1f
}

fun View.enable() {
    isEnabled = true
    alpha = 1f
}

fun Context.resolveColor(color: Int): Int =
    ContextCompat.getColor(this, color)

fun CompoundButton.setCheckedSilently(
    isChecked: Boolean,
    listener: CompoundButton.OnCheckedChangeListener
) {
    // Detaching first keeps setChecked from firing a listener. The given listener is then
    // attached, replacing whichever listener was set before.
    setOnCheckedChangeListener(null)
    setChecked(isChecked)
    setOnCheckedChangeListener(listener)
}


fun View.setMargins(
    leftMargin: Int? = null,
    topMargin: Int? = null,
    rightMargin: Int? = null,
    bottomMargin: Int? = null
) {
    // Throws ClassCastException when the layout params are not MarginLayoutParams. A null argument
    // keeps that side's current margin.
    val layoutParam = layoutParams as ViewGroup.MarginLayoutParams
    layoutParam.setMargins(
        leftMargin ?: layoutParam.leftMargin,
        topMargin ?: layoutParam.topMargin,
        rightMargin ?: layoutParam.rightMargin,
        bottomMargin ?: layoutParam.bottomMargin
    )
    // Assigning the params again requests a new layout, so the changed margins take effect.
    setLayoutParams(layoutParam)
}

/** Applies the text appearance style [styleRes] to this text view. */
fun android.widget.TextView.setTextStyle(styleRes: Int) =
    androidx.core.widget.TextViewCompat.setTextAppearance(this, styleRes)
