/*
 * Holds dimension resource ids, not pixel sizes, for the help centre's home, the chat items and
 * the troubleshooting widgets. @JvmField makes each one a static field that Java reads directly.
 * Many names point at the same resource; for example horizontalMargin, marginHorizontal,
 * containerMarginHorizontal, marginStart and marginEnd all give dimen_16, so changing that
 * resource moves all of them at once.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Dimensions of the help centre's home.
 */
object DimenRes {
    @JvmField val itemSpacing = R.dimen.helpcenter_item_spacing
    @JvmField val dividerHeight = R.dimen.helpcenter_divider_height

    // The storekeeper/customer chat's items.
    @JvmField val optionPadding = R.dimen.dimen_8
    @JvmField val chat_widget_margin = R.dimen.dimen_16
    @JvmField val chat_option_spacer_height = R.dimen.dimen_8
    @JvmField val compoundDrawablePadding = R.dimen.spacing_xxsmall
    @JvmField val horizontalMargin = R.dimen.dimen_16
    /**
     * verticalMargin, marginVertical and containerMarginVertical share item_vertical_margin.
     */
    @JvmField val verticalMargin = R.dimen.item_vertical_margin
    @JvmField val marginHorizontal = R.dimen.dimen_16
    @JvmField val marginVertical = R.dimen.item_vertical_margin
    @JvmField val containerMarginHorizontal = R.dimen.dimen_16
    @JvmField val containerMarginVertical = R.dimen.item_vertical_margin
    @JvmField val marginStart = R.dimen.dimen_16
    @JvmField val marginEnd = R.dimen.dimen_16

    // The troubleshooting widgets (com.valvavan.troubleshooting.views).
    @JvmField val paddingHorizontal = R.dimen.dimen_16
    /**
     * Pass these ids to getDimensionPixelSize or DimenUtils.toPixels to get pixels; the ints
     * themselves are not sizes.
     */
    @JvmField val paddingVertical = R.dimen.spacing_standard
    @JvmField val spacing_horizontal = R.dimen.dimen_16
    @JvmField val spacing_vertical = R.dimen.spacing_small
    @JvmField val spacing_bottom = R.dimen.dimen_16
    @JvmField val spacing_tooltip = R.dimen.spacing_xxsmall
    @JvmField val large = R.dimen.dimen_16
    @JvmField val medium = R.dimen.spacing_standard
}
