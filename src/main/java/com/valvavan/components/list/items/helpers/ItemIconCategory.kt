/*
 * Builds a horizontal row in code with an icon, a title taking the leftover width and an arrow,
 * all centred vertically; bind fills them from one IconCategoryModel and getData hands that model
 * back.
 */
package com.valvavan.components.list.items.helpers

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView

/**
 * Shows an IconCategoryModel: icon, title and arrow in a row over the model's background colour.
 */
class ItemIconCategory(context: Context) : LinearLayout(context), GenericItemView<IconCategoryModel> {

    private val icon = ImageView(context)
    private val title = TextView(context)
    private val arrow = ImageView(context)
    /**
     * Set only by bind, so getData before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: IconCategoryModel

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(icon)
        // Width 0 with weight 1 makes the title fill the space between icon and arrow, which
        // pushes the arrow to the end.
        addView(title, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(arrow)
    }

    override fun bind(item: IconCategoryModel) {
        model = item
        title.text = item.title
        icon.setImageResource(item.iconRes)
        arrow.setImageResource(item.arrowRes)
        // backgroundColorRes is a resource id, so it is resolved to a colour value before being
        // set.
        setBackgroundColor(ContextCompat.getColor(context, item.backgroundColorRes))
    }

    override fun getData(): IconCategoryModel = model

    override fun getView(): View = this
}
