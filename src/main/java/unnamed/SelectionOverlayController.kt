package unnamed

/**
 * Controls the barcode selection overlay of a [BarcodeScannerView].
 */
interface SelectionOverlayController
