package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

object ContextDrawables {
    /**
     * Gets a drawable from resources.
     *
     * @param context the [Context] object to access resources.
     * @param drawableRes the resource of the [Drawable] to get.
     *
     * @return the requested [Drawable] or null if the id is 0.
     */
    fun getDrawable(context: Context, drawableRes: Int): Drawable? =
            if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes)
}

/**
 * Returns the drawable for [drawableRes], or null when [drawableRes] is 0.
 */
fun Context.drawableOrNull(drawableRes: Int): Drawable? =
    drawableRes.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(this, it) }
