package unnamed

import android.widget.TextView
import androidx.annotation.StyleRes

/** Applies a text appearance style to the view. */
fun TextView.applyStyle(@StyleRes styleRes: Int) {
    setTextAppearance(styleRes)
}
