package com.valvavan.components.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemView

/**
 * A RecyclerView adapter of GenericItems: the factory builds a GenericItemView for each view type, and each row
 * binds its item's data. categoryEnable is kept for the subclasses that show category rows.
 */
open class GenericAdapter(
    private val factory: GenericAdapterFactory,
    protected val categoryEnable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The factory as the last argument, so that it can be a trailing lambda. */
    constructor(factory: GenericAdapterFactory) : this(factory, false)

    protected val _items: MutableList<GenericItem<*>> = mutableListOf()

    /**
     * Setting the list replaces the rows and redraws them all.
     */
    open var items: List<GenericItem<*>>
        get() = _items
        set(value) {
            _items.clear()
            _items.addAll(value)
            notifyDataSetChanged()
        }

    open fun clearAll() {
        _items.clear()
        notifyDataSetChanged()
    }

    /** The rows are added after the present ones. */
    fun addItems(newItems: List<GenericItem<*>>) {
        val start = _items.size
        _items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount(): Int = _items.size

    override fun getItemViewType(position: Int): Int = _items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(factory.onCreateViewHolder(parent, viewType))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as ItemViewHolder<*>).itemModel as GenericItemView<Any?>).bind(_items[position].data)
    }

    /**
     * Holds the row's GenericItemView; the row is the item view's view.
     */
    class ItemViewHolder<T>(val itemModel: GenericItemView<T>) : RecyclerView.ViewHolder(itemModel.view)
}
