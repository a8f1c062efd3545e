package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Returns the drawable for [drawableRes], or null when [drawableRes] is 0.
 */
fun Context.drawableOrNull(drawableRes: Int): Drawable? =
    drawableRes.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(this, it) }
