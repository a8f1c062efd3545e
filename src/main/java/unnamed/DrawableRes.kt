package unnamed

import com.valvavan.shopper.R

/**
 * Drawables of the chat widgets.
 */
object DrawableRes {
    @JvmField val starActive = R.drawable.ic_star_active
    @JvmField val starInactive = R.drawable.ic_star_inactive
    @JvmField val chipSelected = R.drawable.bg_chat_chip_selected
    @JvmField val chipUnselected = R.drawable.chip_background
    @JvmField val sendEnabled = R.drawable.bg_chat_button_enabled
    @JvmField val sendButtonEnabled = R.drawable.bg_chat_button_enabled
    @JvmField val button_enabled_background = R.drawable.bg_chat_button_enabled
    @JvmField val button_disabled_background = R.drawable.bg_chat_button_disabled
    @JvmField val containerBackground = R.drawable.rect_corner_ffffff
}
