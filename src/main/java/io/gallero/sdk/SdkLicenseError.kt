package io.gallero.sdk

/**
 * A null errorMessage gives the default text as the Error message, while licenseMessage stays
 * null.
 */
class SdkLicenseError(errorMessage: String?) : Error(errorMessage ?: DEFAULT_MESSAGE) {
    val licenseMessage: String? = errorMessage

    companion object {
        private val DEFAULT_MESSAGE = "License is not valid or feature not available"
    }
}
