package unnamed

import android.graphics.Rect
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

class SapBarcodeScanner(
    @JvmField val sapManager: SapManager?
) : BarcodeDetector {

    /**
     * Configuration is ignored; mutatingFunc is never invoked.
     */
    override fun mutateConfig(mutatingFunc: (BarcodeConfigBuilder) -> Unit) {
        // Nothing to configure for this scanner.
    }

    override fun scanLiveFrame(
        nV21Image: ByteArray,
        width: Int,
        height: Int,
        frameOrientation: Int,
        finderRect: Rect?
    ): BarcodeScanningResult? {
        // Never decodes a frame: it only calls isFeatureAvailable with the Barcode feature when a manager exists,
        // then returns null.
        sapManager?.isFeatureAvailable(SdkFeature.Barcode)
        return null
    }

    override fun scanStillFrame(
        nV21Image: ByteArray,
        width: Int,
        height: Int,
        frameOrientation: Int
    ): BarcodeScanningResult? {
        sapManager?.isFeatureAvailable(SdkFeature.Barcode)
        return null
    }
}
