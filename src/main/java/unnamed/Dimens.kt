package unnamed

import com.valvavan.shopper.R

/**
 * Dimensions of the help centre's live screen.
 */
object Dimens {
    @JvmField val sectionTitleMarginTop = R.dimen.helpcenter_section_title_margin_top
    @JvmField val sectionTitleMarginBottom = R.dimen.helpcenter_section_title_margin_bottom
    @JvmField val textSize = R.dimen.dispersion_message_text_size
}
