package unnamed

import com.valvavan.shopper.R

/**
 * Dimensions of the help centre's home.
 */
object DimenRes {
    @JvmField val itemSpacing = R.dimen.helpcenter_item_spacing
    @JvmField val dividerHeight = R.dimen.helpcenter_divider_height
}
