/*
 * Adapts a ToppingsItemModel to a plain TextView for a generic list. bind writes the text and
 * keeps the model, which getData returns until the next bind.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

/**
 * One topping of a product: its description, preceded by its units ("2 x Cheese") when the list
 * shows units.
 */
class ToppingItemView(private val context: Context) : GenericItemView<ToppingsItemModel> {

    private val textView = TextView(context)
    /**
     * Null until the first bind.
     */
    private var item: ToppingsItemModel? = null

    override fun bind(item: ToppingsItemModel) {
        this.item = item
        val topping = item.topping
        textView.text = if (item.showUnits) {
            // The unit goes in as text through toString. The format resource decides the layout,
            // with the unit as its first argument and the description as its second.
            context.getString(R.string.format_quantity_whim, topping.unit.toString(), topping.description)
        } else {
            topping.description
        }
    }

    override fun getData(): ToppingsItemModel? = item

    override fun getView(): View = textView

    override fun setSelected(selected: Boolean) {
        textView.isSelected = selected
    }
}
