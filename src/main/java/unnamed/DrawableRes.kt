/*
 * Drawable resource ids for the chat widgets and the troubleshooting widgets, exposed as static
 * fields for Java through @JvmField. Several names share one drawable, so changing that resource
 * changes every field that points at it.
 */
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
    /**
     * sendEnabled, sendButtonEnabled and button_enabled_background are all bg_chat_button_enabled.
     */
    @JvmField val sendButtonEnabled = R.drawable.bg_chat_button_enabled
    @JvmField val button_enabled_background = R.drawable.bg_chat_button_enabled
    @JvmField val button_disabled_background = R.drawable.bg_chat_button_disabled
    @JvmField val containerBackground = R.drawable.rect_corner_ffffff

    // The troubleshooting widgets (com.valvavan.troubleshooting.views).
    @JvmField val iconAutoAcceptanceOn = R.drawable.ic_check
    @JvmField val iconAutoAcceptanceOnStreak = R.drawable.ic_star_active
    @JvmField val iconAutoAcceptanceOff = R.drawable.ic_minus_circle_filled
    /**
     * The ic_* fields pair a status with a case: default, without cash or without orders. Several
     * cases share circle_gray_light, so it is the resource, not the field name, that decides which
     * look a case gets.
     */
    @JvmField val ic_no_debt_default = R.drawable.circle_green
    @JvmField val ic_no_debt_without_cash = R.drawable.circle_gray_light
    @JvmField val ic_no_debt_without_orders = R.drawable.circle_gray_light
    @JvmField val ic_cash_default = R.drawable.circle_gray_light
    @JvmField val ic_cash_without_cash = R.drawable.ic_warning
    @JvmField val ic_cash_without_orders = R.drawable.circle_gray_light
    @JvmField val ic_no_orders_default = R.drawable.circle_gray_light
    @JvmField val ic_no_orders_without_orders = R.drawable.circle_red
    @JvmField val ic_tooltip_arrow = R.drawable.ic_arrow_down
    /**
     * A progress drawable rather than an icon.
     */
    @JvmField val progress_incentive_mission = R.drawable.balance_progress_orders
}
