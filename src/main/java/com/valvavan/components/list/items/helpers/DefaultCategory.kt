/*
 * Shows a category name as a text row: bind keeps the name and shows it, so getData returns the
 * last bound name, and the view itself is the row.
 */
package com.valvavan.components.list.items.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView

/**
 * The header of a category in a list: a text view showing the category's name.
 */
open class DefaultCategory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : TextView(context, attrs, 0, defStyleRes), GenericItemView<CharSequence> {

    private var category: CharSequence = ""

    override fun bind(item: CharSequence) {
        category = item
        text = item
    }

    override fun getData(): CharSequence = category

    override fun getView(): View = this

    /**
     * Uses the one-argument setTextAppearance, which exists from API level 23.
     */
    fun applyStyle(styleRes: Int) {
        setTextAppearance(styleRes)
    }
}
