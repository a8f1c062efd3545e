/*
 * Holds the options for one barcode scan: which barcode and document formats to accept, the engine
 * mode, whether to keep the camera preview frame, and any extra settings.
 */
package unnamed

import io.gallero.sdk.barcode.entity.BarcodeDocumentFormat
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.EngineMode

data class BarcodeScannerConfig(
	val barcodeFormats: List<BarcodeFormat> = BarcodeFormat.basicFormats,
	val acceptedDocumentFormats: List<BarcodeDocumentFormat> = listOf(),
	val engineMode: EngineMode = EngineMode.NextGen,
	val saveCameraPreviewFrame: Boolean = false,
	val additionalConfig: AdditionalConfig = AdditionalConfig()
)
