/*
 * Fills one row view from a ProductModel and answers the hosting list through the GenericItemView
 * calls. bind stores the model, then writes image, name, presentation and price into the inflated
 * binding. getData returns that stored model, or null before the first bind, and setSelected only
 * flips the root's selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

/**
 * Row of the scan mismatch screen: one product still to pick, with its image, name, presentation and,
 * when [showPrice], its unit price.
 */
class ProductMissMatchItemView(
    context: Context,
    private val showPrice: Boolean
) : GenericItemView<ProductModel> {

    /**
     * Inflated once per row without a parent, so the row's layout params come from whatever
     * container adds the view getView returns.
     */
    private val binding = ViewItemScannerMissMatchProductBinding.inflate(LayoutInflater.from(context))
    private var product: ProductModel? = null

    override fun bind(item: ProductModel) {
        product = item
        binding.imageViewProductImage.loadImageWithPlaceholder(item.imageUrl, R.drawable.ic_placeholder_v2)
        binding.productName.text = item.name
        binding.productPresentation.text = item.presentation
        // When showPrice is false the price is only hidden; its text is still built below, so
        // unitPrice is formatted either way.
        binding.productPrice.isVisible = showPrice
        // Joins the formatted unit price and the copy_each_product text through the
        // format_two_words string resource.
        binding.productPrice.text = binding.root.context.getString(
            R.string.format_two_words,
            item.unitPrice.formatAmount(),
            binding.root.context.getString(R.string.copy_each_product)
        )
    }

    override fun getData(): ProductModel? = product

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
