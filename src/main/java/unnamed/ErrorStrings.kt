package unnamed

import com.valvavan.shopper.R

/**
 * The registry's email step's field errors (RegistryEmailFragment).
 */
object ErrorStrings {
    @JvmField val invalidEmail = R.string.login_email_invalid
    @JvmField val confirmationError = R.string.registry_email_mismatch
}
