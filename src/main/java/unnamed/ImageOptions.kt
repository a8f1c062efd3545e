package unnamed

import com.valvavan.shopper.R

/**
 * Colours and placeholder drawables of the support chat's images, icons and disabled widgets.
 */
object ImageOptions {
    @JvmField val iconTint = R.color.clr_262626
    @JvmField val defaultImage = R.drawable.transparent_square
    @JvmField val iconPlaceholder = R.drawable.transparent_square
    @JvmField val primaryTint = R.color.clr_e5edf6
    @JvmField val disabledText = R.color.clr_262626
}
