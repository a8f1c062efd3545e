package unnamed

/**
 * Camera settings of a [BarcodeScannerView].
 */
interface CameraConfiguration
