package unnamed

import android.content.res.Resources
import android.view.ViewGroup

object DimenUtils {
    /** Layout constants (MATCH_PARENT, WRAP_CONTENT) pass through; anything else is a dimension resource id. */
    fun toPixels(resources: Resources, size: Int): Int = when (size) {
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT -> size
        else -> resources.getDimensionPixelSize(size)
    }
}
