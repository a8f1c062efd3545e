package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

/**
 * An empty row that only takes space in a list; whatever item it is bound to is kept but not shown.
 */
class SpacerItemView(context: Context) : View(context), GenericItemView<Any> {

    private var item: Any? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        )
    }

    override fun bind(item: Any) {
        this.item = item
    }

    override fun getData(): Any? = item

    override fun getView(): View = this
}
