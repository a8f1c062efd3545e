package unnamed

import com.valvavan.shopper.R

/**
 * Backgrounds of the support chat's tagged (primary and secondary) buttons once they are disabled.
 */
object SupportChatDrawables {
    @JvmField val primaryBackground = R.drawable.bg_chat_button_disabled
    @JvmField val secondaryBackground = R.drawable.box_round_borders_light_gray
}
