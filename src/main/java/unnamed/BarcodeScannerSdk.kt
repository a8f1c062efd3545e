package unnamed

import android.app.Application
import android.content.Context
import io.gallero.sap.SapManager

/**
 * Entry point to the barcode scanner SDK for one context: reports the licence state and builds
 * barcode detectors.
 */
class BarcodeScannerSdk(context: Context) {

    private val sapManager: SapManager = GalleroModuleFactory().createSapManager(context.applicationContext as Application)

    fun getLicenseInfo(): SdkLicenseInfo = sapManager.licenseStatus

    fun createBarcodeDetector(): BarcodeDetector = GalleroModuleFactory().createBarcodeDetector(sapManager)
}
