/*
 * Writes barcode text into polygon item views for both the live and the static polygon views,
 * leaving any view that is not a TextView untouched.
 */
package unnamed

import android.view.View
import android.widget.TextView
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.ui.BarcodeOverlayTextFormat
import io.gallero.sdk.barcode.ui.BarcodePolygonsStaticView
import io.gallero.sdk.barcode.ui.BarcodePolygonsView

/**
 * Shows a barcode's text on the item view of its polygon, when that view is a [TextView].
 */
class DefaultBarcodeItemViewBinder : BarcodePolygonsView.BarcodeItemViewBinder,
    BarcodePolygonsStaticView.BarcodeItemViewBinder {

    override fun bindItemView(barcodePolygon: BarcodePolygonsView.BarcodePolygon) {
        // A non-TextView returns here, before either text or colour is set.
        val textView = barcodePolygon.view as? TextView ?: return
        val item = barcodePolygon.barcodeItem
        val style = barcodePolygon.textStyle
        // This when is used as a value and has no else branch, so a new BarcodeOverlayTextFormat
        // constant will not compile here until it gets a branch.
        textView.text = when (style.textFormat) {
            // Two lines: the display text, then the format's enum name.
            BarcodeOverlayTextFormat.CODE_AND_TYPE -> "${item.getDisplayText()}\n${item.barcodeFormat.name}"
        }
        // A highlighted polygon takes textHighlightedColor; any other takes textColor.
        textView.setTextColor(if (barcodePolygon.highlighted) style.textHighlightedColor else style.textColor)
    }

    /**
     * The static view gets only the display text; declined is not read and no colour is set.
     */
    override fun bindView(polygonView: View, barcodeItem: BarcodeItem, declined: Boolean) {
        (polygonView as? TextView)?.text = barcodeItem.getDisplayText()
    }
}
