package unnamed

import com.valvavan.shopper.R

/**
 * Plural texts of the support chat.
 */
object PluralResources {
    @JvmField val daysLeft = R.plurals.supportchat_days_left
    @JvmField val hoursLeft = R.plurals.supportchat_hours_left
}
