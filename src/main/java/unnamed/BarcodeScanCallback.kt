/*
 * Fun interface that fixes ResultFilter to barcode scan results and a nullable license error.
 */
package unnamed

import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

fun interface BarcodeScanCallback : ResultFilter<BarcodeScanningResult, SdkLicenseError?>
