/*
 * Holds style resource ids for text appearances as static Int fields through @JvmField; each is
 * applied as a style, not resolved as text.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Text appearances of the troubleshooting widgets.
 */
object StyleRes {
    @JvmField val balance_value_text = R.style.TextAppearance_Troubleshooting_BalanceValue
    @JvmField val indicator_text_active = R.style.TextAppearance_Troubleshooting_IndicatorActive
    @JvmField val indicator_text_inactive = R.style.TextAppearance_Troubleshooting_IndicatorInactive
    @JvmField val incentive_quick_text = R.style.TextAppearance_Troubleshooting_IncentiveQuick
}
