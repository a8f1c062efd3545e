/*
 * Maps each scanner-model barcode metadata key to the same-named SDK key.
 */
package unnamed

import io.gallero.barcodescanner.model.BarcodeMetadataKey

internal fun BarcodeMetadataKey.toSdkMetadataKey(): io.gallero.sdk.barcode.entity.BarcodeMetadataKey = when (this) {
    BarcodeMetadataKey.UpcEanExtension -> io.gallero.sdk.barcode.entity.BarcodeMetadataKey.UpcEanExtension
}
