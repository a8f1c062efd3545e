/*
 * Extension helpers for views: margin edits, debounced clicks, and turning URL-like substrings of
 * text into tappable links. The margin helpers cast layoutParams to MarginLayoutParams and assign
 * the same object back so the view picks up the change. The link helper sets LinkMovementMethod as
 * well as the spans, because without it the spans never receive taps.
 */
package com.valvavan.base.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.DebouncedClickListener
import unnamed.UrlFormatter

fun Context.getContextColor(color: Int) = ContextCompat.getColor(this, color)

fun View.setMargins(
        leftMargin: Int? = null,
        topMargin: Int? = null,
        rightMargin: Int? = null,
        bottomMargin: Int? = null) {
    (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // A null argument keeps the current margin, so setMargins(topMargin = 8) changes only the
        // top.
        setMargins(
                leftMargin ?: this.leftMargin,
                topMargin ?: this.topMargin,
                rightMargin ?: this.rightMargin,
                bottomMargin ?: this.bottomMargin
        )
        layoutParams = this
    }
}

fun View.setSingleClickListener(action: (v: View) -> Unit) = setOnClickListener(DebouncedClickListener { action(it) })

fun TextView.setClickableLinks(string: String?) {
    val regex = "(http|ftp|https|Http|Https|gbshop)://([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?".toRegex()
    // Null input gives no matches and an empty SpannableString, so the view's text is cleared.
    val matchResults = string?.let { regex.findAll(it) }
    val spannableString = SpannableString(string ?: "")
    // range.last is inclusive, so one is added to get the exclusive end that setSpan expects.
    matchResults?.forEach { matchResult ->
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The matched text goes through UrlFormatter before it is parsed, and the activity
                // is started from the TextView's own context.
                ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(UrlFormatter.format(matchResult.value))), null)
            }
        }, matchResult.range.first, matchResult.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    text = spannableString
}

fun View.setVerticalMarginsRes(
        topMarginRes: Int,
        bottomMarginRes: Int
) {
    (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // The labelled this is needed because inside apply the plain this is the params object,
        // which has no resources.
        val topMarginPx = this@setVerticalMarginsRes.resources.getDimensionPixelSize(topMarginRes)
        val bottomMarginPx = this@setVerticalMarginsRes.resources.getDimensionPixelSize(bottomMarginRes)
        // start and end are written back unchanged, which marks the margins as relative
        val start = marginStart
        val end = marginEnd
        marginStart = start
        topMargin = topMarginPx
        marginEnd = end
        bottomMargin = bottomMarginPx
        layoutParams = this
    }
}
