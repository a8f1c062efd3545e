/*
 * Maps fallback dimension names to a few dimension resource ids, with many names sharing one id.
 * @JvmField on an object makes each name a static field that Java reads directly.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Dimensions the widgets fall back to when their model names none.
 */
object DefaultDimens {
    /**
     * f and the two default spacing names all resolve to spacing_empty.
     */
    @JvmField val f = R.dimen.spacing_empty
    @JvmField val defaultSpacing = R.dimen.spacing_empty
    @JvmField val defaultSpacingSize = R.dimen.spacing_empty
    /**
     * From here, spacing, margin, radius and vertical padding names share spacing_small; only
     * paddingHorizontal and tagIconSize use spacing_medium.
     */
    @JvmField val SPACING = R.dimen.spacing_small
    @JvmField val spacing = R.dimen.spacing_small
    @JvmField val itemSpacing = R.dimen.spacing_small
    @JvmField val itemMargin = R.dimen.spacing_small
    @JvmField val cornerRadius = R.dimen.spacing_small
    @JvmField val paddingHorizontal = R.dimen.spacing_medium
    @JvmField val paddingVertical = R.dimen.spacing_small
    @JvmField val paddingTop = R.dimen.spacing_small
    @JvmField val paddingBottom = R.dimen.spacing_small
    @JvmField val tagIconSize = R.dimen.spacing_medium
    /**
     * Four text size names share font_body; titleSize, SMALL and MICRO each have their own font
     * resource.
     */
    @JvmField val textSize = R.dimen.font_body
    @JvmField val fontSize = R.dimen.font_body
    @JvmField val defaultFontSize = R.dimen.font_body
    @JvmField val descriptionSize = R.dimen.font_body
    @JvmField val titleSize = R.dimen.font_h4
    @JvmField val SMALL = R.dimen.font_caption1
    @JvmField val MICRO = R.dimen.font_caption2
}
