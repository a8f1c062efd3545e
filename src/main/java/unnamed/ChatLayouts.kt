package unnamed

import com.valvavan.shopper.R

/**
 * Layouts of the support chat's options list widget.
 */
object ChatLayouts {
    @JvmField val chatOptionList = R.layout.supportchat_option_list
}
