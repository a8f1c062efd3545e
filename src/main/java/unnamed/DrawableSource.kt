package unnamed

import android.graphics.drawable.Drawable

/**
 * Sealed, so all subclasses sit in this package and module; drawable may be null.
 */
sealed class DrawableSource {

    abstract val model: qy2
    abstract val drawable: Drawable?
}
