/*
 * Pairs a barcode's text with its ZXing format.
 */
package unnamed

import com.google.zxing.BarcodeFormat

data class PaylessBarcode(
    val code: String,
    val format: BarcodeFormat
)
