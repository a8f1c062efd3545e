package unnamed

import android.graphics.Rect
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

/**
 * Finds barcodes in NV21 camera frames: live frames inside an optional finder rect, still frames
 * whole. A null result means no barcodes were found.
 */
interface BarcodeDetector {
    fun mutateConfig(mutatingFunc: (BarcodeConfigBuilder) -> Unit)

    fun scanLiveFrame(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int, finderRect: Rect?): BarcodeScanningResult?

    fun scanStillFrame(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult?
}
