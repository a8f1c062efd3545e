package unnamed

import android.graphics.Rect
import io.gallero.sdk.barcode.ui.BarcodePolygonsStaticView

/**
 * Tells a [BarcodePolygonsStaticView] the size, orientation and finder rect of each preview
 * frame, so it can place barcode points found in that frame. It never consumes the frame.
 */
class ViewFrameHandler(private val view: BarcodePolygonsStaticView) : FrameScanner() {
    override fun scanFrame(previewFrame: Frame): Boolean {
        view.orientation = previewFrame.frameOrientation
        view.imageWidth = previewFrame.width
        view.imageHeight = previewFrame.height
        view.previewFrame = previewFrame.finderRect ?: Rect()
        return false
    }
}
