package unnamed

import com.valvavan.shopper.R

/**
 * Text styles of the help centre.
 */
object Styles {
    @JvmField val helpcenterSectionTitle = R.style.HelpcenterSectionTitle
}
