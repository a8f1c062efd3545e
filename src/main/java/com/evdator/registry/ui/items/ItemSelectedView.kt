/*
 * Renders one selectable row: a title, a check box and a background that all mirror the model's
 * selected flag, plus an optional icon loaded with Glide. bind stores the model and rewires the
 * listeners. Taps on the row and on the check box both go to onClick, which passes the most
 * recently bound model to the callback set through setAction.
 */
package com.evdator.registry.ui.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import com.bumptech.glide.Glide
import com.evdator.registry.ui.models.SelectionItemModel
import com.valvavan.components.list.items.GenericItemView

import unnamed.Dimens
import unnamed.Drawables
import unnamed.SelectionItemBinding

class ItemSelectedView(private val context: Context) :
    GenericItemView<SelectionItemModel>, View.OnClickListener {

    private var binding = SelectionItemBinding.inflate(LayoutInflater.from(context))
    private var currentItem: SelectionItemModel? = null
    private var action: (SelectionItemModel) -> Unit = {}

    init {
        // Sets full width, a fixed height from Dimens.item_height and equal start and end margins,
        // once at construction, so bind only has to touch the content.
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(Dimens.item_height)
        ).apply {
            marginStart = context.resources.getDimensionPixelSize(Dimens.item_selected_margin)
            marginEnd = context.resources.getDimensionPixelSize(Dimens.item_selected_margin)
        }
    }

    override fun bind(item: SelectionItemModel): Unit = with(binding) {
        currentItem = item
        titleView.text = item.name
        container.setBackgroundResource(backgroundFor(item.selected))
        checkBox.isChecked = item.selected
        // Both listeners point at this object instead of a lambda over item, so a click after a
        // rebind reports the newest model.
        container.setOnClickListener(this@ItemSelectedView)
        checkBox.setOnClickListener(this@ItemSelectedView)
        // A null or malformed URL hides the icon instead of asking Glide to load it; for example a
        // bare word such as "icon" fails isValidUrl and the view becomes GONE.
        if (item.urlIcon != null && URLUtil.isValidUrl(item.urlIcon)) {
            imageViewIcon.visibility = View.VISIBLE
            Glide.with(context).load(item.urlIcon).into(imageViewIcon)
        } else {
            imageViewIcon.visibility = View.GONE
        }
    }

    private fun backgroundFor(isCheck: Boolean) =
        if (isCheck) Drawables.bg_item_selected else Drawables.bg_item_unselected

    override fun getData() = currentItem

    override fun getView() = binding.root

    /**
     * Only changes the root view's selected state; the check box and the background follow
     * item.selected from bind, not this flag.
     */
    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    override fun onClick(v: View?) {
        // Does nothing until bind has run at least once, because currentItem starts as null.
        currentItem?.let { action(it) }
    }

    fun setAction(action: (SelectionItemModel) -> Unit) {
        this.action = action
    }
}
