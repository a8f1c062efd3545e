/*
 * Chainable SpannableStringBuilder extensions: each one returns the same builder, and each span
 * covers only the characters that the call appended or, for drawables, the last character already
 * present.
 */
package com.valvavan.components.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View

fun SpannableStringBuilder.appendClickableText(
    text: String,
    isUnderlineText: Boolean = true,
    onClickAction: () -> Unit
): SpannableStringBuilder {
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClickAction()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.isUnderlineText = isUnderlineText
        }
    }
    // The length is captured before appending, so the span covers just this text; for example,
    // length 4 plus "Terms" gives the range 4..9.
    val start = length
    append(text)
    setSpan(clickable, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.appendDrawable(
    drawable: Drawable,
    left: Int = 0,
    top: Int = 0,
    block: () -> Unit = {}
): SpannableStringBuilder {
    drawable.setBounds(left, top, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // This replaces the builder's final character with the image, so the builder must be
    // non-empty; at length 0 the start index would be -1.
    setSpan(ImageSpan(drawable), this.length - 1, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    val clickEvent = object : ClickableSpan() {
        override fun onClick(widget: View) {
            block.invoke()
        }
    }

    // A click span over the same single character makes the image tappable.
    this.setSpan(
        clickEvent,
        this.length - 1,
        this.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return this
}

fun SpannableStringBuilder.fontSize(
    context: Context,
    dimenId: Int,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val sizeSpan =
        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(dimenId))

    // The size applies only to what builderAction appends; for example, length 3 plus "abc" gives
    // the range 3..6.
    val initialLength = length
    this.builderAction()
    this.setSpan(sizeSpan, initialLength, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    return this
}
