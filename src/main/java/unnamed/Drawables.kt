package unnamed

import com.valvavan.shopper.R

/**
 * Drawables of the support chat's upload image widget.
 */
object Drawables {
    @JvmField val placeholder = R.drawable.ic_placeholder
}
