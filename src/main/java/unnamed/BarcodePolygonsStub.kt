package unnamed

import android.view.View
import io.gallero.sdk.barcode.ui.BarcodePolygonsStaticView

/**
 * Supplies no view for barcode polygons.
 */
class BarcodePolygonsStub : BarcodePolygonsStaticView.BarcodeItemViewFactory {
    /**
     * Always returns null, so callers receive no polygon view.
     */
    override fun createView(): View? {
        return null
    }
}
