package com.valvavan.components.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.CategoryItem
import com.valvavan.components.list.items.GenericCategoryItem
import com.valvavan.components.list.items.GenericCategoryItemAbstract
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

    /** The factory as a lambda; with applyAnimationItems each row fades in when it is bound. */
    constructor(createItem: (ViewGroup, Int) -> GenericItemView<*>, applyAnimationItems: Boolean) : this(GenericAdapterFactory(createItem), false) {
        this.applyAnimationItems = applyAnimationItems
    }

    private var applyAnimationItems = false

    protected val _items: MutableList<GenericItem<*>> = mutableListOf()

    /**
     * Setting the list replaces the rows and redraws them all.
     */
    open var items: List<GenericItem<*>>
        get() = _items
        set(value) {
            val newItems = value.toList()
            _items.clear()
            _items.addAll(newItems)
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

    /** With categories on, setItems and addItem list each GenericCategoryItemAbstract under its category's header. */
    var isCategory: Boolean = categoryEnable

    @JvmName("setItemList")
    fun setItems(items: List<GenericItem<*>>) {
        this.items = if (isCategory) withCategories(items) else items
    }

    fun addItem(item: GenericItem<*>) {
        if (isCategory) setItems(_items.filterNot { it is GenericCategoryItem<*> } + item)
        else addItems(listOf(item))
    }

    fun addItem(index: Int, item: GenericItem<*>) {
        _items.add(index, item)
        notifyItemInserted(index)
    }

    /** A header left with no items goes too. */
    fun remove(item: GenericItem<*>) {
        val position = _items.indexOf(item)
        if (position < 0) return
        if (isCategory) setItems(_items.filterNot { it is GenericCategoryItem<*> || it === item })
        else {
            _items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItemAtPosition(position: Int): GenericItem<*>? = _items.getOrNull(position)

    /** The item a row shows; rows are typed and bound through it, so a subclass may keep its items elsewhere. */
    open fun getItem(position: Int): GenericItem<*> = _items[position]

    fun removeItemAtPosition(position: Int) {
        _items.removeAt(position)
        notifyItemRemoved(position)
    }

    /** Redraws the row that shows data, if one does. */
    fun notifyItemWithDataChanged(data: Any?) {
        val position = _items.indexOfFirst { it.data == data }
        if (position >= 0) notifyItemChanged(position)
    }

    open fun createCategoryItem(category: CharSequence, weight: Int): GenericCategoryItem<*> = CategoryItem(category, weight)

    /** Items keep their order within a category; the weight of a header is the type of its category's first item. */
    private fun withCategories(list: List<GenericItem<*>>): List<GenericItem<*>> {
        val groups = LinkedHashMap<CharSequence?, MutableList<GenericItem<*>>>()
        list.forEach { groups.getOrPut((it as? GenericCategoryItemAbstract)?.category) { mutableListOf() }.add(it) }
        val headers = groups.keys.filterNotNull().map { createCategoryItem(it, groups.getValue(it).first().type) }
            .sortedWith { a, b -> a.compareTo(b) }
        return groups[null].orEmpty() + headers.flatMap { header -> listOf(header) + groups.getValue(header.category) }
    }

    override fun getItemCount(): Int = _items.size

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(factory.onCreateViewHolder(parent, viewType))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as ItemViewHolder<*>).itemModel as GenericItemView<Any?>).bind(getItem(position).data)
        if (applyAnimationItems) holder.itemView.apply { alpha = 0f; animate().alpha(1f).start() }
    }

    /**
     * Holds the row's GenericItemView; the row is the item view's view.
     */
    class ItemViewHolder<T>(val itemModel: GenericItemView<T>) : RecyclerView.ViewHolder(itemModel.view)
}
