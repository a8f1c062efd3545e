package unnamed

import android.graphics.drawable.Drawable

/**
 * A [DrawableOwner] that exposes the [Drawable] it currently holds.
 */
interface DrawableHost : DrawableOwner {

    /**
     * Returns the current drawable, or null if there is none.
     */
    fun getDrawable(): Drawable?
}
