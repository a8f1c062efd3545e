package unnamed

/**
 * Which code the payless barcode screen shows: PaylessQrScan renders as a QR code, Idle as a CODE_128 barcode.
 */
sealed class PaylessBarcodeType {
    object Idle : PaylessBarcodeType()
    object PaylessQrScan : PaylessBarcodeType()
}
