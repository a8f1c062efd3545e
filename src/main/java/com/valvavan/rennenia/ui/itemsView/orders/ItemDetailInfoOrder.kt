/*
 * Shows one detail row whose title comes from a string resource and whose description is plain
 * text. bind stores the item for getData and writes both texts into the views of the single
 * inflated layout.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.View
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R
import unnamed.DetailInfoItem

/**
 * Row view for one DetailInfoItem; the layout is inflated once, and bind only swaps the text.
 */
class ItemDetailInfoOrder(private val context: Context) : GenericItemView<DetailInfoItem> {

    /**
     * Set only by bind, so calling getData before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: DetailInfoItem
    private val myView = View.inflate(context, R.layout.item_detail_order, null)

    override fun getView(): View = myView

    override fun getData(): DetailInfoItem = data

    /**
     * Looked up once, on the first bind. The !! makes a layout without this id fail at that point
     * rather than later.
     */
    private val textViewTitle by lazy {
        myView.findViewById<TextView>(R.id.textView_title)!!
    }

    private val textViewDescription by lazy {
        myView.findViewById<TextView>(R.id.textView_description)!!
    }

    override fun bind(item: DetailInfoItem) {
        data = item
        textViewTitle.text = context.getString(item.titleRes)
        textViewDescription.text = item.description
    }

    override fun setSelected(selected: Boolean) {
        myView.isSelected = selected
    }
}
