/*
 * Shows one product line of an order. bind loads the product selector, shows or hides the
 * prescription icon, writes the description and the name label, loads the image with a placeholder
 * and dims the row for deleted products. showPrice decides whether the description shows a price
 * text or the product's full name. The data-binding layout is inflated once with no parent. The
 * selector is made non-editable on every bind. bindMedicalPrescription reads the stored model and
 * not a parameter, so bind must store the item before calling it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

class ProductOrderView(
    context: Context,
    private val showPrice: Boolean = true
) : GenericItemView<ProductModel> {

    private lateinit var orderProductViewModel: ProductModel
    private val binding: ItemProductDetailOrderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_product_detail_order,
        null,
        false
    )

    private fun bindDescription(model: ProductModel) {
        if (showPrice) {
            OrderTextBindings.setPriceText(
                binding.textViewProductDescription,
                model.totalPriceValue,
                model.presentationQuantity,
                model.unitType,
                model.isWhim
            )
        } else {
            binding.textViewProductDescription.text = model.fullName
        }
        // Deleted products hide the description whatever showPrice is.
        binding.textViewProductDescription.visibility = if (!model.isDeleted) View.VISIBLE else View.GONE
    }

    private fun bindMedicalPrescription() {
        binding.imageViewHasMedicalPrescription.visibility =
            if (orderProductViewModel.hasMedicalPrescription) View.VISIBLE else View.GONE
    }

    override fun bind(item: ProductModel) {
        // Must run before bindMedicalPrescription, which reads this field.
        this.orderProductViewModel = item
        // Deleted products skip this step, so the selector keeps the content it had before.
        if (!item.isDeleted) {
            binding.productSelector.setProduct(item)
        }
        binding.separatorView.visibility = View.GONE
        bindMedicalPrescription()
        bindDescription(item)
        ViewBindingAdapters.setImageUrlWithPlaceholderRes(
            binding.imageViewProductImage,
            item.imageUrl,
            R.drawable.ic_placeholder
        )
        OrderTextBindings.setProductLabel(
            binding.textViewProductName,
            item.name,
            item.totalQuantityWithChildren,
            ProductDialogPrefs.isWeighted(item.saleTypeOrEmpty),
            item.isWhim
        )
        binding.productSelector.setEditable(false)
        // Deleted products are drawn at 40% opacity.
        binding.productContainer.alpha = if (item.isDeleted) 0.4f else 1.0f
    }

    override fun getData(): ProductModel = orderProductViewModel

    override fun getView(): View = binding.root

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
