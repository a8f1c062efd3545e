/*
 * Acts as a CameraX image analyzer that runs each frame through an ML Kit barcode scanner limited
 * to five formats and passes every decoded raw value to barcodeListener.
 */
package com.rennenia.scanner

import android.annotation.SuppressLint
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageAnalysis
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

internal class MLKitScanner(
    private val barcodeListener: (String) -> Unit
) : ImageAnalysis.Analyzer {

    // QR code, EAN-13, EAN-8, UPC-E and Code 128
    private val scannerOptions: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            256,
            32,
            64,
            1024,
            1
        )
        .build()

    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient(scannerOptions)

    @SuppressLint("UnsafeOptInUsageError", "UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {

        imageProxy.image?.let { image ->

            val img: InputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)

            // A barcode with no raw value is reported as an empty string, and the frame is closed
            // on completion, whether success or failure, so analysis can receive the next one.
            barcodeScanner.process(img)
                .addOnSuccessListener { barcodes ->
                    //Listener of the barcode result
                    for (barcode in barcodes) {
                        barcodeListener
                            .invoke(
                                barcode.rawValue ?: ""
                            )
                    }
                }
                .addOnCompleteListener { _ ->
                    imageProxy.close()
                }
        }
    }
}
