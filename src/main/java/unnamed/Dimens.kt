/*
 * Dimension resource ids for the help centre's live screen, the registry's list rows and the
 * troubleshooting tab indicator, exposed as static fields for Java through @JvmField. The values
 * are resource ids to be resolved against Resources, not sizes in pixels.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Dimensions of the help centre's live screen.
 */
object Dimens {
    @JvmField val sectionTitleMarginTop = R.dimen.helpcenter_section_title_margin_top
    @JvmField val sectionTitleMarginBottom = R.dimen.helpcenter_section_title_margin_bottom
    @JvmField val textSize = R.dimen.dispersion_message_text_size
    @JvmField val strokeWidth = R.dimen.box_stroke_width
    @JvmField val fontSizeXMicro = R.dimen.font_xmicro
    /**
     * The field names do not follow the resource names: fontSizeMicro is font_caption2,
     * fontSizeSmall is font_caption1 and fontSizeBig is font_h4. Check the resource before
     * changing a size.
     */
    @JvmField val fontSizeMicro = R.dimen.font_caption2
    @JvmField val fontSizeSmall = R.dimen.font_caption1
    @JvmField val fontSizeNormal = R.dimen.font_body
    @JvmField val fontSizeBig = R.dimen.font_h4
    @JvmField val fontSizeSubTitle = R.dimen.font_subtitle
    @JvmField val fontSizeHuge = R.dimen.font_h1_super
    @JvmField val fontSizeExtraHuge = R.dimen.font_extra_huge
    @JvmField val fontSizeMega = R.dimen.font_mega
    @JvmField val spacingNone = R.dimen.spacing_empty
    /**
     * The button spacings and the option margins reuse the general spacing scale, so a change to
     * spacing_small or spacing_standard changes them too.
     */
    @JvmField val spacingSmallButton = R.dimen.spacing_small
    @JvmField val spacingMediumButton = R.dimen.spacing_standard
    @JvmField val spacingStandardSide = R.dimen.spacing_medium
    @JvmField val optionHorizontalMargin = R.dimen.dimen_16
    @JvmField val optionVerticalMargin = R.dimen.spacing_small
    // Rows of the registry's lists (ItemSelectedView, ItemSummary).
    @JvmField val item_height = R.dimen.item_height
    @JvmField val item_selected_margin = R.dimen.item_selected_margin
    @JvmField val item_summary_margin = R.dimen.item_summary_margin

    // The troubleshooting tab layout's indicator.
    @JvmField val tabIndicatorHeight = R.dimen.base_tab_indicator_height
    @JvmField val tabIndicatorMargin = R.dimen.base_tab_indicator_margin
}
