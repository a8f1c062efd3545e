/*
 * Runs BarcodeScanner on NV21 camera frames and turns its output into the SDK's
 * BarcodeScanningResult. The scanner starts from a default BarcodeScannerConfig, and mutateConfig
 * sends every later change through applyConfig. applyConfig updates the scanner and then stores
 * the config that convertResult reads for format filtering and preview saving. Both public scan
 * methods share scanFrame, which returns null when the Barcode feature is not licensed and
 * otherwise scans either the whole frame or the finder rect.
 */
package io.gallero.sdk.barcode

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.barcodescanner.BarcodeScanner
import io.gallero.barcodescanner.model.BarcodeItem
import io.gallero.barcodescanner.model.BarcodeScannerResult
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.barcode.entity.ResultPoint
import io.gallero.sdk.util.log.Logger
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.BarcodeConfigBuilder
import unnamed.BarcodeDetector
import unnamed.BarcodeScannerConfig
import unnamed.BarcodeScannerConfigMapper
import unnamed.ImageConverter
import unnamed.LoggerFactory
import unnamed.SapManagerProvider
import unnamed.toBarcodeFormat
import unnamed.toSdkMetadataKey

internal class DefaultGalleroBarcodeDetector : BarcodeDetector {
    private val logger: Logger = LoggerFactory.getLogger()
    private var config = BarcodeScannerConfig()
    private val available = AtomicBoolean(true)
    private val scanner: BarcodeScanner = BarcodeScanner(BarcodeScannerConfigMapper.toScannerConfig(config))

    private val sapManager: SapManager = SapManagerProvider.getManager()

    override fun mutateConfig(mutatingFunc: (BarcodeConfigBuilder) -> Unit) {
        // The builder starts from the current config, so mutatingFunc only has to set the fields
        // it wants to change.
        val configBuilder = BarcodeConfigBuilder(config)
        mutatingFunc.invoke(configBuilder)
        applyConfig(configBuilder.config)
    }

    override fun scanLiveFrame(nv21: ByteArray,
                               width: Int,
                               height: Int,
                               frameOrientation: Int,
                               finderRect: Rect?): BarcodeScanningResult? {
        return scanFrame(nv21, width, height, frameOrientation, finderRect, true)
    }

    override fun scanStillFrame(nv21: ByteArray,
                                width: Int,
                                height: Int,
                                frameOrientation: Int): BarcodeScanningResult? {
        // Still frames are scanned with no finder rect, and the scanner receives isLive
        // as false for them.
        return scanFrame(nv21, width, height, frameOrientation, null, false)
    }

    private fun convertResult(result: BarcodeScannerResult?, previewFactory: () -> Bitmap): BarcodeScanningResult? {
        // A null result, or one without success, gives null, the same as finding nothing.
        if (result != null && result.success) {
            val detectedItems = result.detectedBarcodes.filter { matchesConfiguredFormats(it) }
            val items = detectedItems.map { detectedItem ->
                val points = detectedItem.pointsList.map {
                    ResultPoint(it.x, it.y)
                }.toTypedArray()

                // The sixth argument is always null here, and metadata keys are converted to the
                // SDK key type while their values are kept.
                io.gallero.sdk.barcode.entity.BarcodeItem(
                        detectedItem.rawString,
                        detectedItem.rawBytes,
                        points,
                        detectedItem.type.toBarcodeFormat(),
                        detectedItem.formattedResult,
                        null,
                        detectedItem.image,
                        detectedItem.metadata.mapKeys { (key, _) -> key.toSdkMetadataKey() }
                )
            }
            return when {
                // Filtering can remove every detected item; in that case null is returned instead
                // of a result with an empty list.
                items.isEmpty() -> null
                config.saveCameraPreviewFrame -> {
                    // previewFactory is invoked only here, so the NV21 to Bitmap conversion
                    // happens only when saveCameraPreviewFrame is set and at least one item
                    // remains.
                    BarcodeScanningResult(items, previewFrame = previewFactory.invoke())
                }
                else -> BarcodeScanningResult(items)
            }
        }
        return null
    }

    /**
     * An empty acceptedDocumentFormats list accepts every item. Otherwise an item passes only when
     * some format's label equals the document format of its formattedResult.
     */
    private fun matchesConfiguredFormats(item: BarcodeItem) =
            if (config.acceptedDocumentFormats.isEmpty()) true
            else config.acceptedDocumentFormats.find { it.getLabel() == item.formattedResult?.documentFormat } != null

    private fun scanFrame(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int, finderRect: Rect?, isLive: Boolean): BarcodeScanningResult? {
        /* @param nv21
         *            the byte array in NV21 format
        */

        // Skip scanning while the detector is unavailable
        if (available.compareAndSet(false, false)) {
            return null
        }

        // Unlike BarcodeDetectorFrameHandler, an unlicensed feature here just gives null, with no
        // error reported.
        if (!sapManager.isFeatureAvailable(SdkFeature.Barcode)) {
            return null
        }

        // A non-null finderRect limits detection to that rectangle; isLive is passed on unchanged
        // in both branches.
        val result = if (finderRect != null) scanner.detectBarcodesInRect(nv21, finderRect, width, height, frameOrientation, isLive)
                else scanner.detectBarcodes(nv21, width, height, frameOrientation, isLive)

        return convertResult(result) { ImageConverter.nv21ToBitmap(nv21, width, height, frameOrientation) }
    }

    private fun applyConfig(config: BarcodeScannerConfig) {
        // The scanner receives the new settings before this.config is replaced, so config always
        // matches what the scanner was last given.
        scanner.setConfiguration(BarcodeScannerConfigMapper.toScannerConfig(config))
        this.config = config
    }
}
