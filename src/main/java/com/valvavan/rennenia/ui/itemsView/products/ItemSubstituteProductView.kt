/*
 * Shows a product as either the original item or a proposed substitute. The isOriginalProduct flag
 * is fixed for the life of the view and selects the image, name and state styles. Each bind stores
 * the product, loads its image and sets up the state mark. A tap reports the stored product to
 * actionItemSelected.
 */
package com.valvavan.rennenia.ui.itemsView.products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R
import unnamed.ItemSubstituteProductBinding
import unnamed.SubstituteProductStyle
import unnamed.setImageUrl

class ItemSubstituteProductView(
    context: Context,
    private val isOriginalProduct: Boolean,
    private val showPrice: Boolean = true,
    private val actionItemSelected: (ProductModel) -> Unit = {}
) : GenericItemView<ProductModel> {

    override fun getView(): View = binding.root

    // The layout is inflated without a parent, and init then supplies LinearLayout params.
    private val binding: ItemSubstituteProductBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_substitute_product,
        null,
        false
    )

    override fun getData(): ProductModel = item

    // The click handler reads this field, so a tap before the first bind throws.
    private lateinit var item: ProductModel

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    override fun bind(item: ProductModel) {
        this.item = item
        // The placeholder drawable is passed with the image URL on every bind.
        binding.imageViewProductImage.setImageUrl(item.imageUrl, R.drawable.ic_placeholder)
        with(SubstituteProductStyle) {
            binding.imageViewProductImage.applyImageStyle(isOriginalProduct)
            binding.textViewProduct.applyProductName(item, isOriginalProduct, showPrice)
            binding.textViewState.applyStateStyle(isOriginalProduct)
        }
        // The state mark is made not editable on every bind, before the product is applied.
        binding.productStateView.setEditable(false)
        binding.productStateView.setProduct(item)
    }

    init {
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The field is read at click time, so the callback gets whichever product was bound last.
        binding.root.setOnClickListener { actionItemSelected.invoke(item) }
    }
}
