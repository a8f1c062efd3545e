package unnamed

import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * An icon drawn beside a text (BottomConfirmationDialog's title): the drawable and the padding between it and the
 * text (none when 0).
 */
data class TextDrawable(
    @DrawableRes val drawableRes: Int,
    @DimenRes val paddingRes: Int = 0
)

/**
 * Draws textDrawable's icon before the text, spaced by its padding dimension.
 */
fun TextView.setTextDrawable(textDrawable: TextDrawable) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, textDrawable.drawableRes), null, null, null)
    compoundDrawablePadding =
        if (textDrawable.paddingRes != 0) resources.getDimensionPixelSize(textDrawable.paddingRes) else 0
}
