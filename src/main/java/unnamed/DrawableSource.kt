/*
 * Sealed base that pairs a Coil ImageRequest with a Drawable that may be null.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

sealed class DrawableSource {

    abstract val model: ImageRequest
    abstract val drawable: Drawable?
}
