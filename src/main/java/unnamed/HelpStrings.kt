/*
 * Holds string resource ids for the help centre home. @JvmField exposes each one to Java as a
 * static field, and errorMessage reuses the generic error text.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Texts of the help centre's home.
 */
object HelpStrings {
    @JvmField val presentationTitle = R.string.helpcenter_presentation_title
    @JvmField val secondaryTitle = R.string.helpcenter_secondary_title
    @JvmField val secondaryDescription = R.string.helpcenter_secondary_description
    @JvmField val tertiaryTitle = R.string.helpcenter_tertiary_title
    @JvmField val errorMessage = R.string.generic_error
}
