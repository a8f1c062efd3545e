/*
 * Item view that inflates R.layout.item_product_category once and shows a CharSequence title in
 * it. bind stores the title and writes it to textView_category_name, getData returns the stored
 * title, and setSelected toggles the view's selected state.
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
 * The header row (view type 1004) of a category in an order's product list. CategoryProductsAdapter
 * binds it itself through its textView_category_name.
 */
class ItemServiceAnnouncement(context: Context) : GenericItemView<CharSequence> {

    /**
     * The view is inflated without a parent, so the XML root's layout params are dropped;
     * full-width, wrap-height RecyclerView params are set here instead.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.item_product_category, null, false).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Empty until bind runs.
     */
    private var title: CharSequence = ""

    override fun bind(item: CharSequence) {
        title = item
        view.findViewById<TextView>(R.id.textView_category_name).text = item
    }

    override fun getData(): CharSequence = title

    override fun getView(): View = view

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
