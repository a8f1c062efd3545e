/*
 * Shows one suggested substitute product as a list item. The binding is inflated once, with no
 * parent, and given full-width layout params with uniform margins. Its accept button is wired to
 * the supplied callback. bind must run before getData, because getData reads the lateinit item.
 * The description puts the item's maximum suggested price, through formatPrice, into a string
 * resource and renders it as HTML.
 */
package unnamed

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.setMargins
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

class SubstituteSuggestionView(private val context: Context, private val actionItemSelected: () -> Unit) :
    GenericItemView<ProductModel> {

    /**
     * The view is inflated with no parent, so whoever calls getView must attach the root to a
     * container.
     */
    private val binding: SubstituteSuggestionBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_substitute_suggestion_product, null, false)
    private lateinit var item: ProductModel

    init {
        binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(resources.getDimensionPixelSize(R.dimen.spacing_xstandard))
            }
        }

        // The clicked view is ignored, and every click calls actionItemSelected.
        binding.acceptItem.setOnClickListener(::onSuggestionClicked)
    }

    private fun buildDescription(): Spanned =
        context.getString(
            R.string.substitution_message_description,
            formatPrice(item.maxSuggestedPrice)
        ).toHtmlFormat()

    override fun bind(item: ProductModel) {
        this.item = item
        binding.textViewSubstituteSuggestionDescription.text = buildDescription()
    }

    override fun getData(): ProductModel = item

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSuggestionClicked(view: View) {
        actionItemSelected()
    }
}
