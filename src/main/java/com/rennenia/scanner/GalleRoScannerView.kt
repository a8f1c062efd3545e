package com.rennenia.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.BarcodeDetectorFrameHandler
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.camera.CaptureInfo
import unnamed.BarcodeDetector
import unnamed.BarcodeListener
import unnamed.BarcodeScannerSdk
import unnamed.BarcodeScannerView
import unnamed.CameraUiSettings
import unnamed.FrameResult
import androidx.lifecycle.LifecycleOwner
import unnamed.ScannerView

/**
 * This type of view represents an implementation of GalleRo barcode scanner SDK
 * to handle any case related to GalleRo SDK scanner type.
 */
@SuppressLint("ViewConstructor")
internal class GalleRoScannerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ScannerView, BarcodeDetectorFrameHandler.Listener {
  /**
   * Variable represents a view handle from
   * library by specify it as a [BarcodeScannerView] then inject it
   * into a [FrameLayout].
   */
  private var scannerView: BarcodeScannerView? = null
  /**
   * Variable represents a callback function to handle result from
   * [BarcodeScannerView].
   */
  private var resultCallback: ((result: String) -> Unit)? = null
  /**
   * Variable represents current state of flash.
   */
  private var torchEnabled: Boolean = false

  /**
   * These are the base formats and the list is never changed. Each enableSymbology call rebuilds
   * the formats from this list, so earlier enabled symbologies do not carry over.
   */
  private val symbologies: List<BarcodeFormat> = listOf(
    BarcodeFormat.EAN_13,
    BarcodeFormat.EAN_8,
    BarcodeFormat.UPC_E,
    BarcodeFormat.CODE_128,
    BarcodeFormat.QR_CODE,
  )

  /**
   * Variable represents implementation of [BarcodeDetector] from
   * library which can be provide SDK to handle scanning process.
   */
  private val detector: BarcodeDetector

  init {
    // The detector is built once per view and reused by every startScan call, so format changes
    // made through modifyConfig stay in effect across restarts.
    detector = BarcodeScannerSdk(
      context
    ).createBarcodeDetector().apply {
      mutateConfig { it.withBarcodeFormats(symbologies) }
    }
  }

  /**
   * Override function from [BarcodeDetectorFrameHandler] to handle any behaviour
   * after detector from BarcodeScannerView has been analyzing and got a
   * scanning result.
   *
   * @param result the frame result, which may hold a [BarcodeScanningResult]
   * or an [SdkLicenseError]; only [FrameResult.Success] is handled.
   *
   * @return always false.
   */
  override fun matches(
    result: FrameResult<out BarcodeScanningResult?, out SdkLicenseError>
  ): Boolean {
    // Only successful frames are handled; any other result, such as one carrying an
    // SdkLicenseError, is ignored.
    when (result) {
      is FrameResult.Success -> handleResult(result)
      else -> {}
    }

    return false
  }

  /**
   * Turns detection off and starts the [BarcodeScannerView] view controller.
   */
  override fun start() {
    // start() switches detection off and pause() switches it on. ValvavanScannerView calls pause()
    // right after startScan, so detection is on once setup finishes.
    scannerView?.viewController?.setDetectionEnabled(false)
    scannerView?.viewController?.startPreview()
  }

  /**
   * Stop all activity related with [BarcodeScannerView]
   * and remove it from this layout.
   */
  override fun stop() {
    // After stop(), start, pause and resume do nothing until startScan builds a new scanner view.
    scannerView?.viewController?.stopPreview()
    scannerView = null
    resultCallback = null
    removeAllViews()
  }

  /**
   * Turns detection on and pauses the [BarcodeScannerView] view controller.
   */
  override fun pause() {
    scannerView?.viewController?.setDetectionEnabled(true)
    scannerView?.viewController?.resumePreview()
  }

  /**
   * Applies the current flash state to [BarcodeScannerView].
   */
  override fun resume() {
    // Only the stored flash state is applied here; the view controller's start is not called.
    scannerView?.viewController?.setTorchEnabled(torchEnabled)
  }

  /**
   * Creates a new [BarcodeScannerView] with the detector and adds it to this layout.
   *
   * @param lifeCycleOwner not used by this implementation.
   * @param autoStart not used by this implementation.
   * @param onScanned is a callback function
   * which receives the value of scanned result as a String.
   */
  override fun startScan(
    lifeCycleOwner: LifecycleOwner,
    autoStart: Boolean,
    onScanned: ((result: String) -> Unit)?
  ) {
    resultCallback = onScanned
    // Clearing the children first makes a repeated startScan replace the previous scanner view
    // instead of adding a second one.
    removeAllViews()
    val barcodeScannerView = BarcodeScannerView(context)
    barcodeScannerView.configureCamera(CameraUiSettings(true))
    barcodeScannerView.setupBarcodeDetector(detector, this, object : BarcodeListener {
      override fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo) {
        // Do nothing.
      }

      // The stored flash state is applied each time the camera opens, through the current
      // scannerView reference.
      override fun onCameraOpened() {
        scannerView?.viewController?.setTorchEnabled(torchEnabled)
      }
    })
    scannerView = barcodeScannerView
    addView(barcodeScannerView)
  }

  /**
   * Adds the barcode format of the given [ValvavanSymbology]
   * to the default formats handled by the detector.
   *
   * @param symbology the symbology to enable.
   */
  override fun enableSymbology(symbology: ValvavanSymbology) {
    // A local copy, so the base list is left untouched. Example: enabling QR gives six formats,
    // with QR_CODE listed twice.
    val symbologies = symbologies.toMutableList()
    symbologies.add(symbology.toBarcodeFormat())
    detector.mutateConfig {
      it.withBarcodeFormats(symbologies)
    }
  }

  /**
   * Handle result from scan process.
   *
   * @param result is [FrameResult.Success] object represents result of the scan.
   */
  private fun handleResult(
    result: FrameResult.Success<BarcodeScanningResult?>
  ) {
    // A null value is skipped, and only the first barcode item of a frame is reported.
    result.value?.let { barcodeResult ->
      barcodeResult.barcodeItems.firstOrNull()?.let { barcode: BarcodeItem ->
        // Disable scanner to stop scanning for more barcode.
        scannerView?.viewController?.setDetectionEnabled(false)
        // Detection is switched off before the callback runs; pause() is what enables it again.
        resultCallback?.invoke(barcode.text)
      }
    }
  }

  /**
   * Convert symbology from [ValvavanSymbology]
   * into specific [BarcodeFormat] type value from GalleRo SDK,
   * to make [ValvavanSymbology] can compatible to use with GalleRo SDK.
   */
  private fun ValvavanSymbology.toBarcodeFormat() = when (this) {
    // The `when` must cover every ValvavanSymbology, so a new value fails to compile until it gets a
    // branch here.
    ValvavanSymbology.QR -> BarcodeFormat.QR_CODE
  }
}
