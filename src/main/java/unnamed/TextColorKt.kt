package unnamed

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets the text colour from a colour string such as "#FF0000", or the default colour when it is null or unreadable. */
fun TextView.setTextColor(colorHex: String?, @ColorRes defaultColorRes: Int) {
    ViewBindingAdapters.setTextColorHex(this, colorHex, ContextCompat.getColor(context, defaultColorRes))
}
