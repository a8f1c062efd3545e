package unnamed

/**
 * A view drawn over the camera preview that shows barcode results: it takes preview frames
 * through [frameHandler] and detection results through [barcodesResultHandler].
 */
interface BarcodeResultOverlay {
    val frameHandler: FrameScanner

    val barcodesResultHandler: ResultFilter<*, *>
}
