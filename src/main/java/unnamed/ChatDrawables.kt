package unnamed

import com.valvavan.shopper.R

/**
 * Drawables of the support chat's option widgets.
 */
object ChatDrawables {
    @JvmField val optionBackground = R.drawable.box_round_borders_green_medium_with_fill_white_selector
}
