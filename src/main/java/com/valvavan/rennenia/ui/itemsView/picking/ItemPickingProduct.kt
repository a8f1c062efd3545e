/*
 * Shows one product row in a picking list and turns taps into product actions for whoever sets
 * actionListener. The view is inflated through data binding in the constructor, and init gives it
 * layout params and hooks up its clicks. Each bind stores the product, rebuilds the model view and
 * sets the image and name. Every click then reads that stored product, so bind must run before any
 * tap or before getData is called.
 */
package com.valvavan.rennenia.ui.itemsView.picking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.ItemPickingModelView
import com.valvavan.shopper.R
import unnamed.ItemPickingProductBinding
import unnamed.ProductAction
import unnamed.ProductBindingAdapters
import unnamed.UnitObject

class ItemPickingProduct(
    context: Context,
    private val isUserPreferenceTagBetaOn: Boolean,
    private val showEditPrice: Boolean,
    private val showPrice: Boolean
) : GenericItemView<ProductModel>, View.OnClickListener {

    override fun getView(): View = binding.root

    /**
     * The layout is inflated with no parent and is not attached, so it has no layout params until
     * init sets them.
     */
    private val binding: ItemPickingProductBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_picking_product,
        null,
        false
    )

    override fun getData(): ProductModel = product

    /**
     * This is set only by bind, so calling getData or onClick before the first bind throws.
     */
    private lateinit var product: ProductModel

    var actionListener: ((ProductAction) -> Unit)? = null

    private fun bindClickListeners() {
        binding.root.setOnClickListener(this)
        binding.buttonSelect.setOnClickListener(this)
        binding.buttonDetail.setOnClickListener(this)
        binding.buttonEdit.setOnClickListener(this)
    }

    /**
     * A product counts as selectable only when it is deleted and its category was removed or its
     * substitution is pending; a deleted product without either stays on the detail path.
     */
    private fun isProductSelectable(): Boolean =
        product.isDeleted && (product.isRemovedCategory() || product.isSubstitutionPending())

    override fun bind(item: ProductModel) {
        product = item
        // The edit-price callback reads the product field when it runs, not the captured item, so
        // it reports the latest bound product.
        binding.modelView = ItemPickingModelView(
            orderProduct = item,
            showEditPrice = showEditPrice && !item.isDeleted,
            isUserPreferenceTagBetaOn = isUserPreferenceTagBetaOn,
            action = {
                actionListener?.invoke(ProductAction.OpenEditProductPriceDialog(product))
            }
        )
        with(DetailProductBinding) {
            ProductBindingAdapters.setProductImage(binding.imageViewCart, item)

            // Deleted items never get the edit-price option here, matching the model view above.
            setProductName(
                binding.textViewProductDescription, item,
                showEditPrice = showEditPrice && !item.isDeleted,
                { actionListener?.invoke(ProductAction.OpenEditProductPriceDialog(product)); UnitObject },
                showPrice = showPrice
            )
        }
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    /**
     * The row and its three buttons share this handler, so which one was tapped does not change the action.
     */
    override fun onClick(view: View) {
        // Selectable rows send DeleteProduct, and all others send OpenProductDetail. With no
        // listener set, the tap does nothing.
        val action = if (isProductSelectable()) {
            ProductAction.DeleteProduct(product)
        } else {
            ProductAction.OpenProductDetail(product)
        }
        actionListener?.invoke(action)
    }

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindClickListeners()
    }
}
