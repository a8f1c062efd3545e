/*
 * Extension helpers that append input filters to an EditText and load, tint and size a TextView's
 * compound drawables from a DrawableTextModel.
 */
package unnamed

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.valvavan.components.widgets.model.DrawableTextModel

fun EditText.setMaxLength(maxLength: Int) {
    // A zero or negative length adds nothing. Each helper appends to the existing filters, so
    // calling one twice installs two filters.
    if (maxLength > 0) {
        filters = filters + InputFilter.LengthFilter(maxLength)
    }
}

// Rejects the input when it contains any symbol, otherwise keeps it unchanged.
fun EditText.installSymbolFilter() {
    // Returning an empty string drops the whole inserted chunk, and null keeps it: typing "ab!"
    // yields "" while "ab" yields null. Spaces count as symbols here too.
    filters = filters + arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        source.filterNot { it.isLetterOrDigit() }.map { "" }.lastOrNull()
    })
}

// Rejects the input when it contains characters other than letters and spaces.
fun EditText.installCharTypeFilter() {
    val allowedCharTypes = arrayOf(
        CharCategory.UPPERCASE_LETTER.value,
        CharCategory.LOWERCASE_LETTER.value,
        CharCategory.SPACE_SEPARATOR.value
    )
    // Uses the same empty-or-null scheme as the symbol filter, but tests Character.getType codes,
    // so digits and punctuation are rejected.
    filters = filters + arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        source.map { Character.getType(it) }.filterNot { it in allowedCharTypes }.map { "" }.lastOrNull()
    })
}

fun TextView.setDrawables(drawableTextModel: DrawableTextModel) {
    // An explicit width or height wins over the square size, so a model with only squareSizeRes
    // gets a square drawable.
    val widthPx = drawableTextModel.widthRes ?: drawableTextModel.squareSizeRes
    val heightPx = drawableTextModel.heightRes ?: drawableTextModel.squareSizeRes

    val leftDrawable = drawableTextModel.drawableLeft?.let {
        ContextCompat.getDrawable(context, it)?.tintDrawableWithResColor(
            context,
            drawableTextModel.tintColorRes
        )?.resizeDrawable(context, widthPx, heightPx)
    }

    // Only the right drawable is also rotated by rotationDegree, after it is tinted and resized.
    val rightDrawable = drawableTextModel.drawableRight?.let {
        ContextCompat.getDrawable(context, it)?.tintDrawableWithResColor(
            context,
            drawableTextModel.tintColorRes
        )?.resizeDrawable(context, widthPx, heightPx)?.rotateDrawable(
            context,
            drawableTextModel.rotationDegree
        )
    }

    val bottomDrawable = drawableTextModel.drawableBottom?.let {
        ContextCompat.getDrawable(context, it)?.tintDrawableWithResColor(
            context,
            drawableTextModel.tintColorRes
        )?.resizeDrawable(context, widthPx, heightPx)
    }

    val topDrawable = drawableTextModel.drawableTop?.let {
        ContextCompat.getDrawable(context, it)?.tintDrawableWithResColor(
            context,
            drawableTextModel.tintColorRes
        )?.resizeDrawable(context, widthPx, heightPx)
    }

    // Sides whose drawable is null or failed to load are cleared.
    setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)

    // Without a padding resource the view keeps its current padding.
    drawableTextModel.compoundDrawablePaddingRes?.let {
        compoundDrawablePadding = context.resources.getDimensionPixelSize(it)
    }
}
