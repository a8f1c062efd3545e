/*
 * Scans camera frames for barcodes while the Barcode feature is licensed and passes each outcome
 * to registered listeners. scanFrame runs under the object lock. It skips frames while the
 * throttle is active and reports a license failure without scanning. Otherwise it detects, turns
 * an empty result into null, and starts the throttle once barcodes are found. Listeners get either
 * a Success holding a result or null, or a Failure holding an SdkLicenseError.
 */
package io.gallero.sdk.barcode

import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.util.log.Logger
import unnamed.BarcodeDetector
import unnamed.CameraView
import unnamed.FrameResult
import unnamed.FrameScanner
import unnamed.IntervalTimer
import unnamed.LoggerFactory
import unnamed.ResultFilter
import unnamed.SapManagerProvider

open class BarcodeDetectorFrameHandler(val barcodeDetector: BarcodeDetector) : FrameScanner() {
    /**
     * Insertion-ordered, so listeners are called in the order they were added, and adding the same
     * listener twice keeps only one entry.
     */
    private val listeners = LinkedHashSet<Listener>()
    private val sapManager: SapManager = SapManagerProvider.getManager()
    private val logger: Logger = LoggerFactory.getLogger()
    private val throttle = IntervalTimer(10_000)

    fun interface Listener : ResultFilter<BarcodeScanningResult?, SdkLicenseError>

    @Synchronized
    override fun scanFrame(previewFrame: FrameScanner.Frame): Boolean {
        logger.logMethod()

        // While the throttle is active, no listener is notified about this frame.
        if (throttle.isActive) return false
        if (!sapManager.isFeatureAvailable(SdkFeature.Barcode)) {
            notifyListeners(FrameResult.Failure(SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage)))
            return false
        }

        val result = filterEmpty(detect(previewFrame))
        // Only a result with at least one item starts the throttle, so frames with nothing found
        // keep being scanned.
        if (result?.barcodeItems?.isNotEmpty() == true) {
            throttle.start()
        }
        return notifyListeners(FrameResult.Success(result))
    }

    protected fun detect(previewFrame: FrameScanner.Frame): BarcodeScanningResult? {
        return when (previewFrame.finderRect) {
            null -> barcodeDetector.scanStillFrame(previewFrame.frame, previewFrame.width, previewFrame.height, previewFrame.frameOrientation)
            else -> barcodeDetector.scanLiveFrame(previewFrame.frame, previewFrame.width, previewFrame.height, previewFrame.frameOrientation, previewFrame.finderRect)
        }
    }

    private fun filterEmpty(result: BarcodeScanningResult?): BarcodeScanningResult? {
        return result?.takeIf { it.barcodeItems.isNotEmpty() }
    }

    protected fun notifyListeners(result: FrameResult<BarcodeScanningResult?, SdkLicenseError>): Boolean {
        return runIfEnabled {
            synchronized(listeners) {
                // Boolean or does not short-circuit, so every listener is called even after one
                // matches; the result is true when at least one listener returned true.
                listeners.fold(false) { acc, detectionResultHandler -> acc.or(detectionResultHandler.matches(result)) }
            }
        }
    }

    fun addListener(handler: Listener) {
        synchronized(listeners) {
            listeners.add(handler)
        }
    }

    fun setThrottleInterval(interval: Long) {
        throttle.setInterval(interval)
        throttle.reset()
    }

    companion object Factory {
        @JvmStatic
        fun attachTo(cameraView: CameraView, barcodeDetector: BarcodeDetector): BarcodeDetectorFrameHandler {
            // When the view already holds a handler of this class, that handler is reattached and
            // returned, and the barcodeDetector argument goes unused.
            val handler = cameraView.findHandler(BarcodeDetectorFrameHandler::class.java) ?: BarcodeDetectorFrameHandler(barcodeDetector)
            cameraView.attachHandler(handler)
            return handler
        }
    }
}
