package unnamed

import com.valvavan.shopper.R

/**
 * Colours of the chat widgets.
 */
object ColorRes {
    @JvmField val containerAnsweredTint = R.color.clr_262626
    @JvmField val containerPendingTint = R.color.clr_ffffff
    @JvmField val sendButtonDisabled = R.color.clr_e5edf6
    @JvmField val widgetBackground = R.color.clr_ffffff
}
