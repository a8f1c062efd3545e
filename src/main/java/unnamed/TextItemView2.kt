/*
 * Adapts a single full-width, wrap-height AppCompatTextView to GenericItemView. bind passes that
 * view to the item's renderer, which sets its contents. Selection is ignored and getData always
 * returns null.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.list.items.GenericItemView

class TextItemView2(context: Context): GenericItemView<TextItem> {

    private val textView = AppCompatTextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setSelected(isSelected: Boolean) {
        //not selectable
    }

    override fun bind(item: TextItem) {
        item.renderer(textView)
    }

    override fun getData(): TextItem? {
        return null
    }

    override fun getView(): View = textView
}
