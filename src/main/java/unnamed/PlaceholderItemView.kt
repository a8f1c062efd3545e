/*
 * Inflates one row view per instance and reuses it for every bind, writing the bound item's text
 * into the row's name field.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

/**
 * The row of a category header (view type 1004): it shows the category's name in item_product_category's
 * textView_category_name, the view CategoryProductsAdapter.bindHeader binds.
 */
class PlaceholderItemView(context: Context) : GenericItemView<Any?> {

    /**
     * The row is inflated without a parent, so the XML root's layout params are dropped; the
     * RecyclerView params set here give it full width and content height.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.item_product_category, null, false).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private var item: Any? = null

    override fun bind(item: Any?) {
        this.item = item
        // CharSequence items are set as they are, other items go through toString, and a null item
        // sets null text.
        view.findViewById<TextView>(R.id.textView_category_name).text = item as? CharSequence ?: item?.toString()
    }

    override fun getData(): Any? = item

    override fun getView(): View = view

    override fun setSelected(selected: Boolean) {
    }
}
