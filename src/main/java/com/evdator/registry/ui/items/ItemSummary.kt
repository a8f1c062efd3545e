/*
 * Renders one label/value row and hands the bound model to a callback when the row is tapped. The
 * view is inflated and sized once at construction, and bind fills the two texts. setAction may be
 * called before or after bind, because the click listener reads the action property only when the
 * tap happens.
 */
package com.evdator.registry.ui.items

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evdator.registry.ui.models.SummaryModel
import com.valvavan.components.list.items.GenericItemView

import unnamed.Dimens
import unnamed.ImageTextItemViewBinding

class ItemSummary(private val context: Context) :
    GenericItemView<SummaryModel> {

    private var binding = ImageTextItemViewBinding.inflate(LayoutInflater.from(context))
    private var currentItem: SummaryModel? = null
    private var action: (SummaryModel) -> Unit = {}

    init {
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(Dimens.item_height)
        ).apply {
            marginStart = context.resources.getDimensionPixelSize(Dimens.item_summary_margin)
            marginEnd = context.resources.getDimensionPixelSize(Dimens.item_summary_margin)
        }
    }

    override fun bind(item: SummaryModel) = with(binding) {
        currentItem = item
        titleView.text = item.label
        subtitleView.text = item.value
        // The lambda captures this item, so every bind replaces the listener; until setAction is
        // called the default action is a no-op.
        container.setOnClickListener { action(item) }
    }

    override fun getData() = currentItem

    override fun getView() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    fun setAction(action: (SummaryModel) -> Unit) {
        this.action = action
    }
}
