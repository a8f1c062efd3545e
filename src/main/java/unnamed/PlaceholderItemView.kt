package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

/**
 * The row of a category header (view type 1004): it shows the category's name.
 */
class PlaceholderItemView(context: Context) : GenericItemView<Any?> {

    private val textView = TextView(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        setPadding(padding, padding, padding, padding)
    }

    private var item: Any? = null

    override fun bind(item: Any?) {
        this.item = item
        textView.text = item as? CharSequence ?: item?.toString()
    }

    override fun getData(): Any? = item

    override fun getView(): View = textView

    override fun setSelected(selected: Boolean) {
    }
}
