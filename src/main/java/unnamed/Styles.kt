package unnamed

import com.valvavan.shopper.R

/**
 * Text styles of the help centre.
 */
object Styles {
    @JvmField val helpcenterSectionTitle = R.style.HelpcenterSectionTitle

    // The troubleshooting tab layout's tab titles.
    @JvmField val tabItemTextAppearance = R.style.TextAppearance_Troubleshooting_TabItem
}
