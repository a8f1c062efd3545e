package unnamed

import com.valvavan.shopper.R

/**
 * The attributes of the troubleshooting tab layout (declare-styleable TroubleshootingTabLayout): each one the
 * resource id of a tab colour, size, item layout or text style.
 */
object Styleables {
    @JvmField val tabLayout: IntArray = R.styleable.TroubleshootingTabLayout
    @JvmField val tabLayoutTextColorSelected = R.styleable.TroubleshootingTabLayout_tsTextColorSelected
    @JvmField val tabLayoutTextColorDeselected = R.styleable.TroubleshootingTabLayout_tsTextColorDeselected
    @JvmField val tabLayoutIndicatorColor = R.styleable.TroubleshootingTabLayout_tsIndicatorColor
    @JvmField val tabLayoutIndicatorHeight = R.styleable.TroubleshootingTabLayout_tsIndicatorHeight
    @JvmField val tabLayoutIndicatorMargin = R.styleable.TroubleshootingTabLayout_tsIndicatorMargin
    @JvmField val tabLayoutItemView = R.styleable.TroubleshootingTabLayout_tsItemView
    @JvmField val tabLayoutStyleSelected = R.styleable.TroubleshootingTabLayout_tsStyleSelected
    @JvmField val tabLayoutStyleUnselected = R.styleable.TroubleshootingTabLayout_tsStyleUnselected
}
