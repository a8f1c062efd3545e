package unnamed

import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.camera.CaptureInfo

/**
 * Told by a [BarcodeScannerView] when its camera opens, when it takes a picture and when a
 * barcode polygon is clicked.
 */
interface BarcodeListener {
    fun onCameraOpened()

    fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo)

    fun onBarcodeClick(barcodeItem: BarcodeItem) {}
}
