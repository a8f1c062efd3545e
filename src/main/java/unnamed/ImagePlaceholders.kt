package unnamed

import com.valvavan.shopper.R

/**
 * Drawables shown while an image loads or when it fails.
 */
object ImagePlaceholders {
    @JvmField val TRANSPARENT_SQUARE = R.drawable.transparent_square
}
