/*
 * Holds the help centre live screen's string resource ids as static Int fields that Java reads
 * directly through @JvmField.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Texts of the help centre's live screen.
 */
object Strings {
    @JvmField val helpcenterLiveError = R.string.helpcenter_live_error
    @JvmField val helpcenterHelpWithCurrentOrder = R.string.helpcenter_help_with_current_order
    @JvmField val helpcenterHelpWithOtherCurrentOrder = R.string.helpcenter_help_with_other_current_order
}
