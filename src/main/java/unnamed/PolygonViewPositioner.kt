/*
 * Places the view horizontally centred on the barcode's bounding box with its top edge at the
 * box's bottom; the polygon path is ignored.
 */
package unnamed

import android.graphics.PointF
import android.graphics.RectF
import android.view.View
import io.gallero.sdk.barcode.ui.BarcodePolygonsView

class PolygonViewPositioner : BarcodePolygonsView.BarcodeItemPositionHandler {
    override fun positionItem(
        view: View,
        path: List<PointF>,
        bounds: RectF
    ) {
        view.x = bounds.centerX() - view.width / 2
        view.y = bounds.bottom
    }
}
