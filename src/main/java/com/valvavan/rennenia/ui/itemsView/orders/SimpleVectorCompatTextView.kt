/*
 * Binds a TextItem onto a text view that serves as a list row. Each bind sets the text, size,
 * colour, background, gravity and padding again, so a recycled row keeps none of these from its
 * previous item. getData returns the last bound item, or null before the first bind.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import unnamed.TextItem

/**
 * A list row of one line of text, drawn as its TextItem says: size, colour, background and padding.
 */
class SimpleVectorCompatTextView(context: Context) : VectorCompatTextView(context), GenericItemView<TextItem> {

    private var item: TextItem? = null

    init {
        // RecyclerView params make the row as wide as the list, with a height that follows the
        // text.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: TextItem) {
        this.item = item
        text = item.text
        // getDimension already returns pixels for this screen, so the size is set in PX units to
        // avoid scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(item.textSizeRes))
        setTextColor(ContextCompat.getColor(context, item.textColorRes))
        setBackgroundResource(item.backgroundColor)
        gravity = item.gravity
        // dp is turned into px by the screen density, and toInt drops the fraction. For example, 3
        // dp at density 1.5 is 4.5, which gives 4 px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.paddingDp.toFloat(), resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun getData(): TextItem? = item

    override fun getView(): View = this
}
