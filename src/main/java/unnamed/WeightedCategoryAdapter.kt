/*
 * Keeps product-category rows sorted by weight and lets the user reorder them by dragging. The
 * adapter casts every item to GenericWeightItem or GenericItem with ProductCategory data, so other
 * item types throw ClassCastException. A drag runs onDragStarted, then moveItem for each move,
 * then onDragReleased, which reports the start and end positions to DragListener.
 */
package unnamed

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.network.models.ProductCategory
import com.valvavan.shopper.R
import java.util.Collections

class WeightedCategoryAdapter(
    factory: GenericAdapterFactory,
    private val listener: DragListener
) : GenericAdapter(factory) {

    /**
     * Receives the dragged category with its start and end positions, and is told when dragging
     * turns on or off.
     */
    interface DragListener {
        fun onDragFinished(category: ProductCategory, startPosition: Int, endPosition: Int)
        fun setDragEnabled(enabled: Boolean)
    }

    /**
     * Adapter position saved by onDragStarted and read by onDragReleased; it is 0 until the first
     * drag starts.
     */
    private var selectedPosition = 0

    /**
     * Builds a data-less probe item with the same weight only to find the position.
     */
    private fun insertItemByWeight(weight: Int, newItem: GenericWeightItem<*>) {
        val insertIndex = findInsertIndex(GenericWeightItem(null, weight))
        _items.add(insertIndex, newItem)
        notifyItemInserted(insertIndex)
    }

    /**
     * Returns -1 when no item is heavier, including when the list is empty.
     */
    private fun findFirstIndexAboveWeight(weight: Int): Int {
        for (i in items.indices) {
            if ((getItem(i) as GenericWeightItem<*>).weight > weight) return i
        }
        return -1
    }

    /**
     * Uses a strict comparison, so a new item goes after existing items of equal weight; with no
     * heavier item it returns the list size.
     */
    private fun findInsertIndex(newCategory: GenericWeightItem<*>): Int {
        for (i in items.indices) {
            val existing = getItem(i) as GenericWeightItem<*>
            if (newCategory.weight < existing.weight) return i
        }
        return items.size
    }

    /**
     * Moves the item at start to end by swapping neighbours one step at a time. For start 1 and
     * end 3, it swaps (1,2) then (2,3), and the item ends at 3.
     */
    private fun shiftItem(start: Int, end: Int) {
        if (start < end) {
            for (i in start until end) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in start downTo end + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
    }

    /**
     * Exchanges the two categories' index fields, so the stored order follows the visual swap.
     */
    private fun swapIndices(
        category: ProductCategory,
        other: ProductCategory
    ) {
        val temp = category.index
        category.index =
            other.index
        other.index = temp
    }

    /**
     * For weights [1,3,3,5], adding 3 inserts at index 3, before the 5. Adding 6 finds no heavier
     * item and falls through to append at index 4.
     */
    fun addItem(item: GenericWeightItem<*>) {
        val weight = item.weight
        val insertIndex = findFirstIndexAboveWeight(weight)
        if (insertIndex != -1) {
            _items.add(insertIndex, item)
            notifyItemInserted(insertIndex)
        } else {
            insertItemByWeight(weight, item)
        }
    }

    /**
     * Reports the category now at the holder's position, along with where the drag began, then
     * disables dragging and resets the row background.
     */
    fun onDragReleased(viewHolder: RecyclerView.ViewHolder, recyclerView: RecyclerView) {
        listener.onDragFinished(
            getItem(viewHolder.adapterPosition).data as ProductCategory,
            selectedPosition,
            viewHolder.adapterPosition
        )
        listener.setDragEnabled(false)
        viewHolder.itemView.setBackgroundColor(Color.WHITE)
    }

    /**
     * Updates the categories' indices before reordering the list, because both lookups use the
     * positions as they were before the move.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val mItemOld = items[fromPosition] as GenericItem<*>
        val productCategoryOld = mItemOld.data as ProductCategory
        val mItemNew = items[toPosition] as GenericItem<*>
        val productCategoryNew = mItemNew.data as ProductCategory
        swapIndices(productCategoryOld, productCategoryNew)
        shiftItem(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Must run before onDragReleased so the reported start position is the one the drag actually
     * began from.
     */
    fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
        selectedPosition = viewHolder.adapterPosition
        listener.setDragEnabled(true)
        viewHolder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                viewHolder.itemView.context,
                R.color.gray_selected
            )
        )
    }
}
