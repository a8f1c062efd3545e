/*
 * Accumulates scanner settings by swapping in a modified copy of the config on each call,
 * returning itself so calls chain.
 */
package unnamed

import io.gallero.sdk.barcode.entity.BarcodeFormat

class BarcodeConfigBuilder(config: BarcodeScannerConfig) {

    var config: BarcodeScannerConfig = config
        private set

    fun withBarcodeFormats(barcodeFormats: List<BarcodeFormat>) = apply {
        config = config.copy(barcodeFormats = barcodeFormats)
    }

}
