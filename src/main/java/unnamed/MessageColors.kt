package unnamed

import com.valvavan.shopper.R

/**
 * Colors of the styled card message: the title's and the body's.
 */
object MessageColors {
    @JvmField val primary = R.color.dispersion_message_title
    @JvmField val secondary = R.color.dispersion_message_body
}
