/*
 * Shows one ProductModel as a full-width summary row with an image, a name and a price, where the
 * constructor's showPrice flag is passed on to the price binding. bind stores the model and fills
 * each view through shared binding helpers, and selection has no visible effect.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

class ProductSummaryItemView(context: Context, private val showPrice: Boolean) :
        GenericItemView<ProductModel> {

    /**
     * Inflated without a parent, so the init block must supply layout params for the root.
     */
    private val binding: ProductSummaryBinding = ProductSummaryBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until bind runs, so getData returns null for an unbound view.
     */
    private var product: ProductModel? = null

    init {
        binding.root.layoutParams =
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(data: ProductModel) {
        product = data
        // R.drawable.ic_placeholder is passed along with the model's imageUrl.
        ViewBindingAdapters.setImageUrlWithPlaceholderRes(
                binding.imageViewProductSummaryImage,
                data.imageUrl,
                R.drawable.ic_placeholder
        )
        DetailProductBinding.setProductNameBody(
                binding.textViewProductSummaryName, data)
        // The text size is passed as a dimension resource id, not a pixel value, together with the
        // constructor's showPrice.
        DetailProductBinding.setPickingProductPrice(
            binding.textViewProductSummaryPrice,
            data,
            baseDescriptionTextSize = R.dimen.font_body,
            showPrice = showPrice
        )
    }

    override fun getData(): ProductModel? = product

    override fun getView(): View = binding.root

    /**
     * Selection state is ignored for this row.
     */
    override fun setSelected(selected: Boolean) {
        // no-op
    }
}
