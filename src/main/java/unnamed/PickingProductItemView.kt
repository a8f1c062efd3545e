/*
 * A list row that shows one picking product, built on an inflated data-binding layout. bind stores
 * the product, sets a model view built from it, sets the status icon and writes the name line,
 * with the price shown only when showPrice is set. getData returns the stored product, getView
 * returns the inflated root, and setSelected sets that root's selected state.
 */
package unnamed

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

class PickingProductItemView(context: Context, private val showPrice: Boolean) : GenericItemView<ProductModel> {

    private val binding = DataBindingUtil.inflate<ItemPickingProductBinding>(
        LayoutInflater.from(context), R.layout.item_picking_product, null, false
    )

    /**
     * lateinit, so calling getData before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: ProductModel

    init {
        // The layout is inflated with no parent, so its root gets no layout params of its own;
        // this gives it full width and a height that wraps its content.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: ProductModel) {
        product = item
        binding.setModelView(ItemPickingModelView(product))
        DetailProductBinding.setProductStatusIcon(binding.imageViewCart, item)
        // The part's name, then its price, as the hub's row writes them (the price alone left the part unnamed).
        DetailProductBinding.setProductName(binding.textViewProductDescription, item, false, null, showPrice)
    }

    override fun getData(): ProductModel = product

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

}
