package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.ProductOrderHistoryModel
import unnamed.HistoryItemBinding

/**
 * A product of an order in the history (image, label and price), bound through item_product_detail_order_history.
 */
class ItemProductOrderHistoryView(context: Context) : GenericItemView<ProductOrderHistoryModel> {

    private val binding = HistoryItemBinding.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: ProductOrderHistoryModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }

    override fun getData(): ProductOrderHistoryModel? = binding.viewModel

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
