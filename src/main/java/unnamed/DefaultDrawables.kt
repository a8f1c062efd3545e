package unnamed

import com.valvavan.shopper.R

/**
 * Drawables the widgets fall back to when their model names none.
 */
object DefaultDrawables {
    @JvmField val placeholderImage = R.drawable.ic_placeholder
}
