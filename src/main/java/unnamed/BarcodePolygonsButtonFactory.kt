/*
 * Builds the Button shown for each barcode item of a BarcodePolygonsView, styled from that view's
 * textStyle: the container color tints the background, and the text color tints both the label and
 * a trailing end icon.
 */
package unnamed

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import io.gallero.sdk.barcode.ui.BarcodePolygonsView

class BarcodePolygonsButtonFactory(
    @JvmField val polygonsView: BarcodePolygonsView
) : BarcodePolygonsView.BarcodeItemViewFactory {
    override fun createView(): View = Button(polygonsView.context).apply {
        maxWidth = resources.getDimension(R.dimen.sbBarcodeItemView_button_maxWidth).toInt()
        ellipsize = TextUtils.TruncateAt.END
        backgroundTintList = ColorStateList.valueOf(polygonsView.textStyle.textContainerColor)
        // getDrawable may return null; the tint call is then skipped and no end icon is set.
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_barcode_item_view_18)
        icon?.setTint(polygonsView.textStyle.textColor)
        setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        setTextColor(polygonsView.textStyle.textColor)
    }
}
