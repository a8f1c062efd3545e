/*
 * Wraps an SDK license status; isLicensed accepts only StatusOkay and StatusTrial, and does not
 * read expirationDate.
 */
package unnamed

import io.gallero.sap.Status
import java.util.Date

data class SdkLicenseInfo(
    val status: Status,
    private val expirationDate: Date?,
    val licenseStatusMessage: String?
) {
    fun isLicensed(): Boolean {
        return when (status) {
            Status.StatusOkay,
            Status.StatusTrial -> true
            else -> false
        }
    }
}
