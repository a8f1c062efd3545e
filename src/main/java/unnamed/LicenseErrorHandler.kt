package unnamed

import io.gallero.sap.SdkFeature
import io.gallero.sap.Status

/**
 * The app's callback for scanner SDK licence errors.
 */
fun interface LicenseErrorHandler {
    fun onLicenseError(status: Status, feature: SdkFeature, message: String)
}
