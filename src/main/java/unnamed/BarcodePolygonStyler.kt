/*
 * Returns, for every barcode item, the default polygon style and default text style it is handed,
 * unchanged, so no item is styled differently from the defaults it receives.
 */
package unnamed

import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.ui.BarcodePolygonsView

class BarcodePolygonStyler :
    BarcodePolygonsView.BarcodeAppearanceDelegate {
    override fun resolvePolygonStyle(
        defaultStyle: BarcodePolygonsView.BarcodePolygonStyle,
        barcodeItem: BarcodeItem
    ): BarcodePolygonsView.BarcodePolygonStyle {
        return defaultStyle
    }

    override fun resolveTextStyle(
        defaultStyle: BarcodePolygonsView.BarcodeTextViewStyle,
        barcodeItem: BarcodeItem
    ): BarcodePolygonsView.BarcodeTextViewStyle {
        return defaultStyle
    }
}
