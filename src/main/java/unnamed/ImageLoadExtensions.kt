package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Loads [url] into this view, showing the [placeholder] drawable until it arrives (or when it has no url).
 */
fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int) =
    ViewBindingAdapters.setImageUrlWithPlaceholderRes(this, url, placeholder)
