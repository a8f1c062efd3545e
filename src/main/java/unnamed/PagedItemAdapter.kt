package unnamed

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItem

/**
 * [GenericAdapter] backed by a [PagedList]; data is replaced through [submitList].
 */
class PagedItemAdapter(factory: GenericAdapterFactory) : GenericAdapter(factory) {

    private val diffCallback = DiffCallback()
    /**
     * The differ posts list updates to this adapter, so items and counts must always be read
     * through it.
     */
    private val differ = AsyncPagedListDiffer<GenericItem<Any>>(this, diffCallback)

    override fun getItem(position: Int): GenericItem<*> {
        // This throws for placeholder positions, where the differ returns null, so the PagedList
        // has to be built without placeholders.
        return differ.getItem(position)!!
    }

    override fun getItemCount(): Int {
        return differ.itemCount
    }

    fun submitList(pagedList: PagedList<GenericItem<Any>>?) {
        // The diff runs off the main thread, and passing null clears the list.
        differ.submitList(pagedList)
    }

    interface Differentiable {

        /**
         * Identifies the data item; items with equal ids are treated as the same item.
         */
        fun getId(): Any
    }
    /**
     * DiffUtil callback comparing items through their [Differentiable] data.
     */
    class DiffCallback : DiffUtil.ItemCallback<GenericItem<Any>>() {

        /**
         * Contents are the same when both data items are equal.
         */
        override fun areContentsTheSame(oldItem: GenericItem<Any>, newItem: GenericItem<Any>): Boolean {
            // Every item's data must implement Differentiable, or this cast throws
            // ClassCastException. Contents compare via equals.
            return oldItem.data as Differentiable == newItem.data as Differentiable
        }

        override fun areItemsTheSame(oldItem: GenericItem<Any>, newItem: GenericItem<Any>): Boolean {
            // Ids compare with ==, which calls equals, so ids need a consistent equals.
            return (oldItem.data as Differentiable).getId() == (newItem.data as Differentiable).getId()
        }
    }
}
