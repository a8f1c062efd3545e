package unnamed

import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

interface BarcodeScanCallback : ResultFilter<BarcodeScanningResult, SdkLicenseError?>
