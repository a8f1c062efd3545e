/*
 * Shows one product as a list row: bind fills the image, names, EAN and PLU from a ProductModel,
 * and shows the price only when showPrice is set. The row is inflated once at construction, and
 * getView returns that same root view for every bound item. Clicking the row container passes the
 * most recently bound product to actionItemSelected, and getData returns that product or null
 * before the first bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

/**
*vista del producto en una lista de productos
*/
class ProductItemView(
    private val context: Context,
    private val showPrice: Boolean,
    private val actionItemSelected: (ProductModel) -> Unit
) : GenericItemView<ProductModel> {

    private var item: ProductModel? = null
    /**
     * Inflated with no parent, so the root has no layout params until init assigns them.
     */
    private val binding = ItemHighConfidenceProductBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        // Full width and content height, as needed when the root is added to a vertical
        // LinearLayout.
        binding.root.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
    }

    private fun bindPrice(model: ProductModel) {
        // Price text is written only when shown, so a hidden price keeps whatever text it had
        // before.
        if (showPrice) {
            DetailProductBinding.setPriceLabel(binding.textViewHighConfidenceLabelPrice, model)
            binding.textViewHighConfidencePrice.text = formatPrice(model.unitPriceValue)
        }
        binding.textViewHighConfidenceLabelPrice.visibility = if (showPrice) View.VISIBLE else View.GONE
        binding.textViewHighConfidencePrice.visibility = if (showPrice) View.VISIBLE else View.GONE
    }

    /**
     * binding de los variables de la vista
     */
    override fun bind(item: ProductModel) {
        this.item = item
        ViewBindingAdapters.setImageUrlWithPlaceholderRes(
            binding.imageViewHighConfidenceProduct, item.imageUrl, R.drawable.ic_placeholder
        )
        DetailProductBinding.setEanLabel(binding.textViewHighConfidenceLabelEan, item.hasMultiEan())
        DetailProductBinding.setEanList(binding.textViewHighConfidenceEan, item.eanCode, item.multiEanList)
        ViewBindingAdapters.setHtmlText(binding.textViewHighConfidenceProductName, item.name)
        binding.textViewHighConfidenceFullName.text = item.fullName
        // The EAN label and value are shown only for a valid EAN on a product that is not a whim.
        binding.textViewHighConfidenceLabelEan.visibility = if ((item.isValidEan && !item.isWhim)) View.VISIBLE else View.GONE
        binding.textViewHighConfidenceEan.visibility = if ((item.isValidEan && !item.isWhim)) View.VISIBLE else View.GONE
        // A blank PLU hides both the label and the value.
        binding.textViewHighConfidenceLabelPlu.visibility = if (item.plu.isNotBlank()) View.VISIBLE else View.GONE
        binding.textViewHighConfidencePlu.visibility = if (item.plu.isNotBlank()) View.VISIBLE else View.GONE
        binding.textViewHighConfidencePlu.text = item.plu
        // Each bind replaces the listener, so a click always reports the latest item.
        binding.containerHighConfidence.setOnClickListener { actionItemSelected(item) }
        bindPrice(item)
    }

    override fun getData(): ProductModel? {
        return item
    }

    /**
     * implementacion de la vista del producto
     */
    override fun getView(): View {
        return binding.root
    }

    /**
     * funcion para cambiar el estado del producto
     *@param selected estado del producto
     */
    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
