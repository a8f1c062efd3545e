package unnamed

/**
 * Controls the finder of a [BarcodeScannerView].
 */
interface FinderViewController
