package unnamed

import com.valvavan.components.list.items.GenericItemView

/**
 * Told which item of a generic list was tapped, and its view type.
 */
interface GenericItemClickListener {
    fun onItemClick(view: GenericItemView<*>, position: Int)
}
