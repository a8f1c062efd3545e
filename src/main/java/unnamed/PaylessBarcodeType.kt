package unnamed

/**
 * Which code the payless barcode screen shows: PaylessQrScan renders as a QR code, Idle as a CODE_128 barcode.
 * Sealed, so a when over Idle and PaylessQrScan needs no else.
 */
sealed class PaylessBarcodeType {
    object Idle : PaylessBarcodeType()
    object PaylessQrScan : PaylessBarcodeType()
}
