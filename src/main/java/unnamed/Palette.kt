package unnamed

import com.valvavan.shopper.R

/**
 * Colours of the base views: the loading overlay's background.
 */
object Palette {
    val BACKGROUND = R.color.loading_background
}
