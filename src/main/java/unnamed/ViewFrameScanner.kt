package unnamed

import android.graphics.Rect
import io.gallero.sdk.barcode.ui.BarcodePolygonsView

/**
 * Tells a [BarcodePolygonsView] the size, orientation and finder rect of each preview frame, so
 * it can place barcode points found in that frame. It never consumes the frame.
 */
class ViewFrameScanner(private val view: BarcodePolygonsView) : FrameScanner() {
    override fun scanFrame(previewFrame: Frame): Boolean {
        view.orientation = previewFrame.frameOrientation
        view.viewWidth = previewFrame.width
        view.viewHeight = previewFrame.height
        view.previewBounds = previewFrame.finderRect ?: Rect()
        return false
    }
}
