package unnamed

import io.gallero.barcodescanner.model.BarcodeScannerConfiguration

/**
 * Turns the SDK's scanner config into the settings of the native scanner: the barcode types to
 * look for and the engine mode.
 */
object BarcodeScannerConfigMapper {
    fun toScannerConfig(config: BarcodeScannerConfig): BarcodeScannerConfiguration =
        BarcodeScannerConfiguration(config.barcodeFormats.map { it.toBarcodeType() }, config.engineMode.coreEngineMode)
}
