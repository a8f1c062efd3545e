/*
 * Extends SpannableStringBuilder to show a drawable over its last character and make that
 * character clickable.
 */
package com.valvavan.rennenia.extensions

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View

fun SpannableStringBuilder.appendDrawable(
    drawable: Drawable,
    top: Int = 0,
    left: Int = 0,
    right: Int = drawable.intrinsicWidth,
    bottom: Int = drawable.intrinsicHeight,
    block: () -> Unit = {}
): SpannableStringBuilder {
    drawable.setBounds(left, top, right, bottom)
    // Both spans cover only the final character, from length-1 to length, so the builder must not
    // be empty; for "Hi " the space at index 2 shows the drawable.
    this.setSpan(
        ImageSpan(drawable),
        this.length - 1,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    this.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            block()
        }
    }, this.length - 1, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
