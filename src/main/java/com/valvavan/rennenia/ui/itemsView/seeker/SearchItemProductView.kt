/*
 * A search result row that shows a ProductModel through a data-binding layout and passes the
 * product to the caller's action when tapped. bind must run before getData or any click, because
 * both read the lateinit productModel. The showPrice flag, fixed at construction, is applied on
 * each bind.
 */
package com.valvavan.rennenia.ui.itemsView.seeker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.ItemSearchProductBinding

class SearchItemProductView(
    context: Context,
    private val showPrice: Boolean,
    private val action: (product: ProductModel) -> Unit
) : FrameLayout(context), GenericItemView<ProductModel> {
    private lateinit var productModel: ProductModel

    private val binding: ItemSearchProductBinding = ItemSearchProductBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        // The binding was inflated without a parent, so the root gets full width and content
        // height here.
        binding.root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setSingleClickListener { action(productModel) }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun getData(): ProductModel {
        return productModel
    }

    override fun bind(item: ProductModel) {
        productModel = item
        binding.productModel = item
        // GONE removes the price's space entirely instead of leaving a blank gap in the row.
        binding.textViewProductPrice.visibility = if (showPrice) View.VISIBLE else View.GONE
    }
}
