package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView

/**
 * The total row of a list: shows the amount it is bound to as a price.
 */
class SpacerItemView(context: Context) : TextView(context), GenericItemView<Any> {

    private var item: Any? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: Any) {
        this.item = item
        ViewBindingAdapters.setFormattedPrice(this, item as Double)
    }

    override fun getData(): Any? = item

    override fun getView(): View = this
}
