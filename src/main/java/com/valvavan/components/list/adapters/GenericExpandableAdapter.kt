/*
 * Lets items of type GenericExpandableItem splice their groupItems into the backing list, either
 * right after themselves or just before them, and take them out again. Binding gives each
 * expandable item a new ExpansionController, with this adapter as its listener, and hooks that
 * controller to a click view. Each expandable item's expandInfo.index follows its place in _items.
 * Setting items assigns those indexes, and every insert or removal shifts the indexes from the
 * change point onward by the group size. Attach and detach pass the row view to the item's
 * onExpandAction, or clear it.
 */
package com.valvavan.components.list.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.ExpandInfo
import com.valvavan.components.list.items.ExpandListener
import com.valvavan.components.list.items.ExpansionController
import com.valvavan.components.list.items.GenericExpandableItem
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.expandActions.ExpandListenerAction

open class GenericExpandableAdapter(
    factory: GenericAdapterFactory,
    categoryEnable: Boolean = false
) : GenericAdapter(factory, categoryEnable), ExpandListener {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val holderItem = holder as ItemViewHolder<*>
        (holderItem.itemModel as GenericItemView<Any?>).bind(item.data)

        if (item is GenericExpandableItem) {
            configureExpansionController(item, holderItem.itemModel, holderItem.itemView)
        }
    }

    private fun configureExpansionController(
        item: GenericExpandableItem,
        itemModel: GenericItemView<out Any?>,
        itemView: View
    ) {
        // A new controller is made on every bind and stored on the item, replacing any earlier
        // one.
        val controller = ExpansionController(
            item.expandInfo,
            this
        )
        item.controller = controller
        // The row child whose tag matches expandTriggerTag gets the click if it is found,
        // otherwise the whole row does.
        val clickView = item.expandTriggerTag?.let { itemView.findViewWithTag<View>(it) } ?: itemView
        clickView.setOnClickListener { controller.toggle() }
        item.onExpandAction?.bind(controller)
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // adapterPosition can be negative for a holder without a position, and getExpandableItem
        // returns null for that.
        val expandableItem = getExpandableItem(holder.adapterPosition)
        expandableItem?.apply {
            onExpandAction?.setListenerView(holder.itemView, expandInfo.isExpanded)
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getExpandableItem(holder.adapterPosition)
            ?.onExpandAction
            ?.setView(null)
        super.onViewDetachedFromWindow(holder)
    }

    override fun expand(position: Int) {
        val expandableItem = getExpandableItem(position) ?: return
        val expandedItems = expandableItem.groupItems
        // Example: a header at 3 with 2 group items inserts them at 4 and 5, or at 3 and 4 with
        // appearOnTop, which pushes the header to 5.
        val insertPosition = position + if (expandableItem.appearOnTop) 0 else 1
        expandItem(insertPosition, expandedItems)
        // With appearOnTop the header sits after insertPosition, so its own index moves up by the
        // group size too.
        updateIndexes(insertPosition, expandedItems.size)
        expandableItem.expandInfo.isExpanded = true
    }

    override fun collapse(position: Int) {
        val expandableItem = getExpandableItem(position) ?: return
        // With appearOnTop the group sits just above the header. A header at 5 with 2 items
        // removes positions 3 and 4.
        var collapsePosition = position + if (expandableItem.appearOnTop) {
            -expandableItem.groupItems.size
        } else {
            1
        }

        collapseItem(collapsePosition, expandableItem.groupItems.size)
        updateIndexes(collapsePosition, -expandableItem.groupItems.size)
        expandableItem.expandInfo.isExpanded = false
    }

    private fun getExpandableItem(position: Int): GenericExpandableItem? =
        if (position < 0) null else _items[position] as? GenericExpandableItem

    private fun collapseItem(collapsePosition: Int, groupSize: Int) {
        _items.subList(collapsePosition, collapsePosition + groupSize).clear()
        notifyItemRangeRemoved(collapsePosition, groupSize)
    }

    private fun expandItem(expandPosition: Int, expandedItems: List<GenericItem<*>>) {
        _items.addAll(expandPosition, expandedItems)
        notifyItemRangeInserted(expandPosition, expandedItems.size)
    }

    override var items: List<GenericItem<*>>
        get() = super.items
        set(value) {
            super.items = value
            // Indexes are reset to list positions, and each item's isExpanded flag is kept.
            setExpansionIndexes(_items)
        }

    private fun setExpansionIndexes(value: List<GenericItem<*>>) {
        value.forEachIndexed { index, item ->
            if (item is GenericExpandableItem)
                item.expandInfo = ExpandInfo(index, item.expandInfo.isExpanded)
        }
    }

    private fun updateIndexes(fromIndex: Int, delta: Int) {
        // This runs after the list change, so it walks the new positions and adds delta to each
        // expandable item there.
        for (i in fromIndex until items.size) {
            getExpandableItem(i)?.expandInfo?.let { it.index = it.index + delta }
        }
    }


}
