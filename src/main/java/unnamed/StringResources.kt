package unnamed

import com.valvavan.shopper.R

/**
 * Texts of the styled card message: a title, its body, and the card line.
 */
object StringResources {
    @JvmField val prefixText = R.string.dispersion_title
    @JvmField val suffixText = R.string.dispersion_unknown_card
    @JvmField val formatTemplate = R.string.format_two_words
}
