package com.rennenia.scanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import io.gallero.sdk.barcode_scanner.GalleroBarcodeScannerSDKInitializer
import unnamed.BarcodeScannerSdk
import unnamed.CortexAvailability
import androidx.lifecycle.LifecycleOwner
import unnamed.ScannerView

/**
 * A [FrameLayout] extension which
 * delegates to an implementation of [ScannerView].
 */
class ValvavanScannerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ScannerView {

  /**
   * Variable represents the view of the current scanner,
   * which implements [ScannerView].
   */
  private var scannerView: View? = null

  /**
   * Variable represents an instance of [ValvavanScanner]
   * to check when setup barcode scanner type has been changed.
   */
  private var scannerType: ValvavanScanner? = null

  /**
   * The current scanner view used as a [ScannerView].
   */
  private val scanner: ScannerView
    get() = scannerView as ScannerView

  /**
   * Every forwarding method checks scannerView first because the scanner getter casts it to a
   * non-null ScannerView and would throw while it is null. Until startScanner has created a
   * view, these calls do nothing.
   */
  override fun start() {
    if (scannerView != null) {
      scanner.start()
    }
  }

  override fun stop() {
    if (scannerView != null) {
      scanner.stop()
      removeView(scannerView)
    }
    // Dropping the reference and its view makes the next startScanner call create and add a fresh
    // view, even for the same scanner type, in place of the stopped one.
    scannerView = null
  }

  override fun pause() {
    if (scannerView != null) {
      scanner.pause()
    }
  }

  override fun resume() {
    if (scannerView != null) {
      scanner.resume()
    }
  }

  override fun startScan(
    lifeCycleOwner: LifecycleOwner,
    autoStart: Boolean,
    onScanned: ((String) -> Unit)?
  ) {
    if (scannerView != null) {
      scanner.startScan(lifeCycleOwner, autoStart, onScanned)
    }
  }

  override fun enableSymbology(symbology: ValvavanSymbology) {
    if (scannerView != null) {
      scanner.enableSymbology(symbology)
    }
  }

  /**
   * Init and start scanning process after embedding an instance created of
   * a specific type variation of [ValvavanScanner] into layout view.
   *
   * @param scannerType to create specific an instance of [ScannerView]
   * based from scanner type choice.
   * @param lifeCycleOwner passed on to the created scanner when scanning starts.
   * @param autoStart on true by default, passed on to the created scanner.
   * @param onScanned is a callback function to handle scanning result.
   * @param onSetupScannerError a callback to handle if scanner type creation is failed,
   * does nothing by default.
   * @param onSetupScannerSuccess a callback which handles a success scenario
   * when specific an instance of [ScannerView] has been created and started,
   * does nothing by default.
   */
  fun startScanner(
    scannerType: ValvavanScanner,
    lifeCycleOwner: LifecycleOwner,
    autoStart: Boolean = true,
    onScanned: ((String) -> Unit)?,
    onSetupScannerError: (ValvavanScanner) -> Unit = {},
    onSetupScannerSuccess: (ValvavanScanner) -> Unit = {}
  ) {
    // Check if current barcode scanner type has been changed or not.
    if (this@ValvavanScannerView.scannerType != scannerType) {
      // The type is recorded before creation is tried. If creation then fails, scannerView stays
      // null, so a later call with the same type still attempts creation instead of being skipped.
      this@ValvavanScannerView.scannerType = scannerType
      // Check if previous barcode scanner type has been setup or not.
      when (scannerView != null) {
        // If previous barcode scanner setup.
        true -> {
          // Stop and clear previous barcode scanner type then make possible
          // to create new one with current barcode scanner type.
          stop()
          // stop() removes the old scanner's view; this also clears anything else the layout
          // holds, so nothing stays next to the new one.
          removeAllViews()
        }
        // Else, will create new one with current barcode scanner type.
        else -> {
          // Set to null then make possible
          // to create new one with current barcode scanner type.
          scannerView = null
        }
      }
    }

    // Check if previous barcode scanner setup to prevent re-created and re-started.
    if (scannerView == null) {
      // Create new barcode scanner type.
      createScannerView(scannerType = scannerType,
        onCreated = { barcodeScannerView ->
          // Keep the created barcode scanner and add it into this layout.
          scannerView = barcodeScannerView
          addView(barcodeScannerView)
          // Start the barcode scan process after barcode scanner has been created.
          startScan(lifeCycleOwner, autoStart, onScanned)
          pause()
          // Invoke callback to handle successfully barcode scanner created.
          onSetupScannerSuccess(scannerType)
        },
        onNotCreated = { onSetupScannerError(it) })
    }
  }

  /**
   * Function to check conditions and create a new implementation of [ScannerView]
   * with specific type variants of [ValvavanScanner],
   * if the device can be handle those implementation or not.
   *
   * @param scannerType to create a legal implementation of [ScannerView]
   * based from scanner type choice.
   * @param onCreated a callback function handles on created implementation
   * which [scannerType] has been created for.
   * @param onNotCreated a callback function handles on failed.
   */
  private fun createScannerView(
    scannerType: ValvavanScanner,
    onCreated: (view: View) -> Unit,
    onNotCreated: (scannerType: ValvavanScanner) -> Unit
  ) {
    // Check which implementation 'scannerType' chooses with specific type of [ValvavanScanner].
    when (scannerType) {
      // If the type choice belongs to [ValvavanScanner.Google].
      is ValvavanScanner.Google -> {
        // Invoke callback with a new implementation of Google barcode scanner as a [view]
        // to handle on created success view.
        onCreated(GoogleScannerView(context))
      }
      // If the type choice belongs to [ValvavanScanner.GalleRo].
      is ValvavanScanner.GalleRo -> {
        // Check if the device can handle with the implementation of Gallero barcode scanner or not.
        when (isGalleRoAvailable()) {
          // If available.
          true -> {
            // Invoke callback with a new implementation of Gallero barcode scanner as a [view]
            // to handle on created success view.
            onCreated(GalleRoScannerView(context))
          }
          // If not available.
          else -> {
            // Invoke callback with an old scanner type value.
            onNotCreated(scannerType)
          }
        }
      }
      // If the type choice belongs to [ValvavanScanner.Cortex].
      is ValvavanScanner.Cortex -> {
        // When Cortex is not available, no view is added and onNotCreated receives the requested
        // type. scannerType keeps that type while scannerView stays null.
        when (CortexAvailability.isCortexAvailable) {
          true -> {
            // Invoke callback with a new implementation of Cortex barcode scanner as a [view]
            // to handle on created success view.
            onCreated(CortexScannerView(context))
          }
          else -> {
            // Invoke callback with an old scanner type value.
            onNotCreated(scannerType)
          }
        }
      }
    }
  }

  /**
   * Function to check if the implementation of [ScannerView]
   * from the specific type of [ValvavanScanner.GalleRo] can be used or not.
   *
   * @return true if the SDK license is valid and the SDK has been initialized.
   */
  private fun isGalleRoAvailable(): Boolean {
    // A new BarcodeScannerSdk is built on every check rather than being kept between calls.
    val isLicenseValid = BarcodeScannerSdk(
      context
    ).getLicenseInfo().isLicensed()
    val isInitialized = GalleroBarcodeScannerSDKInitializer.isInitialized()
    // Both checks must be true. If either is false, createScannerView reports the GalleRo type
    // through onNotCreated and nothing is added to the layout.
    return isLicenseValid && isInitialized
  }
}
