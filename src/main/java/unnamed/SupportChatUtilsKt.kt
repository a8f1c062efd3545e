/*
 * View helpers for support chat: a trailing slash trim, a collapsing button's show, enable and
 * data setup, recursive disabling that swaps tagged backgrounds, and Glide icon loading. setData
 * and its click guard share the progress view's visibility: showCollapsingIcons hides it, and
 * clicks pass only while it stays hidden.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun String.stripTrailingSlash(): String =
    try {
        // Trims only when the first slash is also the last character, e.g. "abc/" becomes "abc"
        // but "a/b/" is unchanged; for "" both indices are -1, substring throws and the catch
        // returns the receiver.
        if (this.indexOf("/", startIndex = 0) == this.lastIndex) {
            this.substring(startIndex = 0, endIndex = (this.lastIndex))
        } else {
            this
        }
    } catch (e: Exception) {
        this
    }

fun Long?.orDefaultAlpha() = this ?: 255L

fun CollapsingButtonBinding.showCollapsingIcons() {
    this.supportchatCollapsingButton.visibility = View.VISIBLE
    this.supportchatImageCollapsingIcon.visibility = View.VISIBLE
    this.supportchatProgressCollapsingButton.visibility = View.GONE
}

fun CollapsingButtonBinding.enableButton() {
    showCollapsingIcons()
    this.root.isEnabled = true
}

fun View.disableView() {
    this.isEnabled = false
    // Tags are compared as strings with string resources; a null drawable clears the background.
    if (this.isPrimaryTagged()) {
        val tintedDrawable =
            ContextCompat.getDrawable(this.context, SupportChatDrawables.primaryBackground)
                ?.apply {
                    setTint(
                        ContextCompat.getColor(
                            this@disableView.context,
                            ImageOptions.primaryTint
                        )
                    )
                }
        this.background = tintedDrawable
    }
    if (this.isSecondaryTagged()) {
        val drawable =
            ContextCompat.getDrawable(this.context, SupportChatDrawables.secondaryBackground)
        this.background = drawable
    }
    // ViewGroups recurse through disableChildren so the whole subtree is disabled and restyled;
    // plain TextViews get the disabled text colour.
    when (this) {
        is ViewGroup -> this.disableChildren()
        is TextView -> this.applyTextColor()
    }
}

fun TextView.setTextOrHide(
    text: String?,
) {
    this.text = text
    // Visible only when isNotNullOrEmpty holds for the text, otherwise GONE.
    this.visibility =
        if (text.isNotNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
}

fun CollapsingButtonBinding.setData(
    title: String,
    icon: String?,
    clickListener: () -> Unit
) {
    this.showCollapsingIcons()
    this.supportchatCollapsingButton.text = title
    this.supportchatImageCollapsingIcon.loadImage(icon)
    // Each call replaces the listener; clicks are ignored while the progress view is VISIBLE.
    this.supportchatCollapsingButton.setOnClickListener {
        if (this.supportchatProgressCollapsingButton.visibility != View.VISIBLE) {
            clickListener.invoke()
        }
    }
}

fun ImageView.loadImage(icon: String?) {
    val context = this.context
    Glide.with(context)
        .load(icon)
        .apply(RequestOptions().fitCenter())
        .into(object : CustomTarget<Drawable>(50, 50) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                this@loadImage.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                this@loadImage.setImageDrawable(placeholder)
            }
        })
}

private fun View.isSecondaryTagged() =
    this.tag != null &&
        this.tag.toString() == this.context.getString(SupportChatStringResources.secondaryTag)

private fun View.isPrimaryTagged() =
    this.tag != null &&
        this.tag.toString() == this.context.getString(SupportChatStringResources.primaryTag)

private fun ViewGroup.disableChildren() {
    this.children.forEach(View::disableView)
}

private fun TextView.applyTextColor() {
    this.setTextColor(ContextCompat.getColor(this.context, ImageOptions.disabledText))
}
