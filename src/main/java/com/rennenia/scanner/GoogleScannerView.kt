/*
 * Shows a CameraX preview of the back camera and runs MLKitScanner on its frames, delivering one
 * barcode to a callback. startScan stores the callback and lifecycle owner, replaces the
 * single-thread executor and requests the ProcessCameraProvider; once it is ready, bindCamera runs
 * on the main executor and binds preview and analysis to the lifecycle. Every detected value goes
 * through handleDetectedBarcode, which needs repeat sightings before deliverBarcode.
 * scanningActive lets the callback run at most once until pause() sets it true again. resume()
 * toggles the torch when the camera has a flash.
 */
package com.rennenia.scanner

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ScannerView
import unnamed.GoogleScannerViewBinding
import androidx.lifecycle.LifecycleOwner

internal class GoogleScannerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScannerView {

    private val binding: GoogleScannerViewBinding = GoogleScannerViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var barcodeCallback: ((String) -> Unit)? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var torchEnabled: Boolean = false

    /**
     * Starts true, so the first qualifying barcode after creation is delivered.
     */
    private val scanningActive = AtomicBoolean(true)
    private val scannedBarcodes = mutableListOf<String>()

    companion object {

        private fun bindCamera(view: GoogleScannerView, cameraProviderFuture: ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider>) {

            // The listener runs only after the future has completed, so get() returns the provider
            // at once.
            view.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

            val cameraPreview = Preview.Builder()
                .build()
                .apply {
                    setSurfaceProvider(
                        view.binding.previewView.surfaceProvider
                    )
                }

            val barcodeAnalyzer = ImageAnalysis.Builder()
                .build()
                .apply {
                    setAnalyzer(
                        view.cameraExecutor,
                        MLKitScanner(view::handleDetectedBarcode)
                    )
                }

            val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {

                // unbindAll() is called first, as stop() does, before bindToLifecycle() binds preview and
                // analysis.
                view.cameraProvider?.unbindAll()

                // bindToLifecycle uses lifeCycleOwner, which startScan sets before startCamera;
                // the returned Camera is kept for the torch toggle in resume().
                view.camera = view.cameraProvider?.bindToLifecycle(
                    view.lifeCycleOwner,
                    cameraSelector,
                    cameraPreview,
                    barcodeAnalyzer
                )
            } catch (exc: IllegalArgumentException) {

                // Only IllegalArgumentException is caught and logged; camera then keeps its
                // previous value.
                exc.message?.let {
                    Log.e(
                        GoogleScannerView::class.simpleName,
                        it
                    )
                }
            }
        }

    }

    private fun handleDetectedBarcode(barcode: String) {
        // A value is delivered once it was seen before or once at least two values are stored: A
        // then A delivers on the second call, and A, B, C delivers C. The list is never cleared,
        // so after two entries every value qualifies.
        if (scannedBarcodes.size > 1 || scannedBarcodes.contains(barcode)) {
            deliverBarcode(barcode)
            Log.d("GoogleScannerView", "Barcode detected successfully $barcode")
        } else {
            Log.d("GoogleScannerView", "Barcode detected ignored $barcode")
        }
        scannedBarcodes.add(barcode)
    }

    private fun deliverBarcode(barcode: String) {
        // compareAndSet lets just one caller through while active; start() then leaves the flag
        // false.
        if (scanningActive.compareAndSet(true, false)) {
            start()
            barcodeCallback?.invoke(barcode)
        }
    }


    private lateinit var lifeCycleOwner: LifecycleOwner

    private lateinit var cameraExecutor: ExecutorService

    private fun startCamera() {

        val cameraProviderFuture: ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> = ProcessCameraProvider.getInstance(context).apply {
            addListener(
                {
                    bindCamera(
                        view = this@GoogleScannerView,
                        cameraProviderFuture = this
                    )
                },
                ContextCompat.getMainExecutor(context)
            )
        }
    }

    override fun start() {
        scanningActive.set(false)
    }

    override fun stop() {
        barcodeCallback = null

        cameraProvider?.unbindAll()

        // Requires an earlier startScan, since cameraExecutor is lateinit; a shut-down executor
        // takes no new work, so startScan creates a new one.
        cameraExecutor.shutdown()
    }

    override fun pause() {
        scanningActive.set(true)
    }

    override fun resume() {

        val cameraHasFlash = camera?.cameraInfo?.hasFlashUnit() ?: false

        if (cameraHasFlash) {
            camera?.cameraControl?.enableTorch(!torchEnabled)
            // torchEnabled records the requested state, not a state read back from the camera.
            torchEnabled = !torchEnabled
        }
    }

    override fun startScan(
        lifeCycleOwner: LifecycleOwner,
        showOverlay: Boolean,
        callback: ((String) -> Unit)?
    ) {
        this.barcodeCallback = callback
        this.lifeCycleOwner = lifeCycleOwner
        // Each startScan creates a fresh executor, and the previous one is shut down here.
        if (this::cameraExecutor.isInitialized) {
            cameraProvider?.unbindAll()
            cameraExecutor.shutdown()
        }
        this.cameraExecutor = Executors.newSingleThreadExecutor()

        startCamera()

        binding.rectOverlay.let {
            // The overlay is only hidden or shown; startScan never adds or removes it.
            it.visibility = if (showOverlay) View.VISIBLE else View.GONE
        }
    }

    override fun enableSymbology(symbology: ValvavanSymbology) {
        // Do nothing
    }

}
