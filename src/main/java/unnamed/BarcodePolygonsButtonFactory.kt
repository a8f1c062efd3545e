package unnamed

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.Button
import io.gallero.sdk.barcode.ui.BarcodePolygonsView

class BarcodePolygonsButtonFactory(
    @JvmField val polygonsView: BarcodePolygonsView
) : BarcodePolygonsView.j {
    override fun a(): View = Button(polygonsView.context).apply {
        maxWidth = resources.getDimension(R.dimen.sbBarcodeItemView_button_maxWidth).toInt()
        // Labels longer than maxWidth end in an ellipsis rather than widening the button.
        ellipsize = TextUtils.TruncateAt.END
        backgroundTintList = ColorStateList.valueOf(BarcodePolygonsView.t(polygonsView).b())
        val icon = DrawableResources.loadDrawable(context, R.drawable.ic_barcode_item_view_18)
        // A null icon gets no tint and the button shows no end drawable.
        icon?.setTint(BarcodePolygonsView.t(polygonsView).a())
        setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        setTextColor(BarcodePolygonsView.t(polygonsView).a())
    }
}
