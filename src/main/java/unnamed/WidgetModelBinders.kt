/*
 * Copies a TextModelWidget onto a TextView and an ImageModelWidget onto an ImageView. bindText
 * sets text, colour, size, font, ellipsize, drawables, padding and visibility on every call, so a
 * reused view keeps an earlier model's value only for gravity and maxLines when those are null.
 * bind is another name for bindText.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.valvavan.components.dao.getGravityView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget

/** Shows a text widget model on a text view: text (or its string resource), colour, size, style, drawables. */
fun TextView.bindText(model: TextModelWidget) {
    // A non-zero resourceId wins over both HTML and plain text; HTML text is parsed in legacy
    // mode.
    text = when {
        model.resourceId != 0 -> context.getString(model.resourceId)
        model.isHtmlText -> HtmlCompat.fromHtml(model.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        else -> model.text
    }
    setTextColor(ContextCompat.getColor(context, model.textColor))
    // fontSize is a dimension resource: resolved to pixels here and set in px, so it is not scaled
    // again.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(model.fontSize))
    // Font choice falls through from the model's font resource to the view's current typeface to
    // Typeface.DEFAULT. textStyle is then applied to whichever font was chosen.
    val font = model.typeFont?.let { ResourcesCompat.getFont(context, it) } ?: typeface ?: Typeface.DEFAULT
    setTypeface(font, model.textStyle)
    model.gravity?.getGravityView()?.let { gravity = it }
    model.maxLines?.let { maxLines = it }
    ellipsize = model.ellipsize
    setDrawables(model.drawable)
    setPadding(
        resources.getDimensionPixelSize(model.padding.spacingLeft),
        resources.getDimensionPixelSize(model.padding.spacingTop),
        resources.getDimensionPixelSize(model.padding.spacingRight),
        resources.getDimensionPixelSize(model.padding.spacingBottom)
    )
    visibility = if (model.isVisible) View.VISIBLE else View.GONE
    (this as? AppCompatTextView)?.let { view -> model.initSequence?.invoke(view) }
}

fun TextView.bind(model: TextModelWidget) = bindText(model)

/** Shows an image widget model on an image view: its bitmap, drawable resource or URL, tint and background. */
fun ImageView.bindImage(model: ImageModelWidget) {
    // Only the first available source is used: the bitmap, then the drawable resource, then a
    // non-empty URL loaded through Glide. With none of these, the view keeps its previous image.
    when {
        model.image != null -> setImageBitmap(model.image)
        model.imageRes != null -> setImageResource(model.imageRes!!)
        model.imageUrl.isNotEmpty() -> com.bumptech.glide.Glide.with(this).load(model.imageUrl).into(this)
    }
    model.imageTint?.let { setColorFilter(ContextCompat.getColor(context, it)) }
    model.backgroundRes?.let { setBackgroundResource(it) }
    model.backgroundColor?.let { setBackgroundColor(Color.parseColor(it)) }
}
