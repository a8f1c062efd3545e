package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.valvavan.shopper.R
import java.util.Locale

/** Sets the padding by start and end, so it follows the layout direction. */
fun View.applyPadding(start: Int, top: Int, end: Int, bottom: Int) {
    setPaddingRelative(start, top, end, bottom)
}

/** Shows the drawable in the image view. */
fun ImageView.applyImage(@DrawableRes image: Int) {
    setImageResource(image)
}

/** Shows the icon in the image view. */
fun ImageView.setIconResource(@DrawableRes icon: Int) {
    setImageResource(icon)
}

/** Tints the drawable with the colour resource. */
fun Drawable.applyTint(context: Context, @ColorRes color: Int) {
    setTint(ContextCompat.getColor(context, color))
}

/** The text in upper case, by the device's locale. */
fun String.formatToUppercase(): String = uppercase(Locale.getDefault())

/**
 * The date (or time) given in inputFormat, written in outputFormat by the device's locale; null when it is
 * missing or does not parse.
 */
fun getDate(date: String?, inputFormat: String, outputFormat: String): String? =
    DateUtils.convertDate(date, inputFormat, outputFormat)

/** The drawable resource named by this icon name, or null when there is no such drawable. */
fun String?.getIconResId(): Int? {
    if (isNullOrEmpty()) return null
    return runCatching { R.drawable::class.java.getField(this).getInt(null) }.getOrNull()
}
