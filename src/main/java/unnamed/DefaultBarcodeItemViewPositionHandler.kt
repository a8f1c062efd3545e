package unnamed

import android.graphics.PointF
import android.graphics.RectF
import android.view.View
import io.gallero.sdk.barcode.ui.BarcodePolygonsStaticView

/**
 * Keeps the item view where the static polygons view centred it on its polygon.
 */
class DefaultBarcodeItemViewPositionHandler : BarcodePolygonsStaticView.BarcodeItemViewPositionHandler {
    override fun positionView(polygonView: View, polygonRectPoints: List<PointF>, polygonRect: RectF) {
        // The view is already centred on polygonRect; nothing to move.
    }
}
