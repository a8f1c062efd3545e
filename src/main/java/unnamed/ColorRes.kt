/*
 * Collects colour resource ids under readable names so that Java and Kotlin callers share one set.
 * With @JvmField, Java reads them as static fields without getters.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Colours of the chat widgets.
 */
object ColorRes {
    /**
     * These hold resource ids, not colour values; resolve them through a Context before use.
     */
    @JvmField val containerAnsweredTint = R.color.clr_262626
    @JvmField val containerPendingTint = R.color.clr_ffffff
    @JvmField val sendButtonDisabled = R.color.clr_e5edf6
    @JvmField val widgetBackground = R.color.clr_ffffff

    // The troubleshooting widgets (com.valvavan.troubleshooting.views).
    @JvmField val autoAcceptanceOn = R.color.green
    @JvmField val autoAcceptanceOnStreak = R.color.valvavan
    @JvmField val autoAcceptanceOff = R.color.dark_gray
    @JvmField val debt_info_link = R.color.registry_link
    @JvmField val tooltip_text = R.color.white
    @JvmField val tooltip_background = R.color.bluewood
    @JvmField val incentive_mission_background = R.color.info_light_background
    @JvmField val incentive_mission_text = R.color.info_blue_light
    @JvmField val incentive_quick_background = R.color.yellow_light
}
