package unnamed

import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.ui.BarcodePolygonsView

/**
 * Returns each default style unchanged, so every barcode polygon keeps the view's default look.
 */
class BarcodePolygonStyler :
    BarcodePolygonsView.a {
    override fun a(
        defaultStyle: BarcodePolygonsView.m,
        barcodeItem: BarcodeItem
    ): BarcodePolygonsView.m {
        return defaultStyle
    }

    override fun b(
        defaultStyle: BarcodePolygonsView.l,
        barcodeItem: BarcodeItem
    ): BarcodePolygonsView.l {
        return defaultStyle
    }
}
