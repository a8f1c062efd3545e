package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

/**
 * Shows the view only when the text is not empty; the text itself is set by the caller.
 */
fun TextView.setVisibleIfNotEmpty(text: CharSequence?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Draws the title icon above the text, spaced by the icon's spacing dimension (none when 0).
 */
fun TextView.setTitleDrawable(titleDrawable: TitleDrawable) {
    val drawable = if (titleDrawable.drawableRes != 0) ContextCompat.getDrawable(context, titleDrawable.drawableRes) else null
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
    compoundDrawablePadding =
        if (titleDrawable.spacingRes != 0) resources.getDimensionPixelSize(titleDrawable.spacingRes) else 0
}

fun ImageView.setImageRes(drawableRes: Int) {
    setImageResource(drawableRes)
}

/**
 * Loads the image at the url into the view.
 */
fun ImageView.setImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads the image at the url into the view, showing the placeholder until it arrives.
 */
fun ImageView.setImageUrl(url: String?, placeholderRes: Int) {
    Glide.with(this).load(url).placeholder(placeholderRes).into(this)
}

/**
 * Whether the view shows any text.
 */
fun TextView.isNotEmpty(): Boolean = text.isNotEmpty()
