package unnamed

import com.quasavex.CDLicenseResult
import com.quasavex.LicenseManager

/**
 * Activates the Cortex decoder's licence at start; the scanner offers Cortex only when the licence is
 * activated (CortexAvailability).
 */
object GalleRoCortexHelper {

    @JvmStatic
    fun initialize(cortexApiKey: String, cortexCustomerId: String) {
        LicenseManager.instance.activateLicense(cortexApiKey, cortexCustomerId) { result ->
            CortexAvailability.isCortexAvailable = result.status == CDLicenseResult.CDLicenseStatus.activated
            Logger.log("GalleRoCortexHelper", "Cortex license status: ${result.status}")
        }
    }
}
