package unnamed

import android.graphics.drawable.Drawable

/**
 * A [Target] that exposes the [Drawable] it currently holds.
 */
interface DrawableHost : coil.target.Target {

    /**
     * Returns the current drawable, or null if there is none.
     */
    fun getDrawable(): Drawable?
}
