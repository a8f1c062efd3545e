package unnamed

import com.valvavan.shopper.R

/**
 * Plural texts of the help centre.
 */
object Plurals {
    @JvmField val helpcenterProductsCount = R.plurals.helpcenter_products_count
}
