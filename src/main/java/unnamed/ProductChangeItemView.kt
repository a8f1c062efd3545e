/*
 * List item view for one product in an order-change review. It shows a guide image and name for
 * the displayed product, the substitute's image and name, a status icon, the price difference, and
 * confirm and remove buttons. bind stores the product and derives an ItemReviewChange, whose
 * displayProduct, applySubstitute and orderProduct feed the binder helpers. Clicks forward the
 * last bound product to optional listeners set by the owner, so bind must run before any click or
 * getData.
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
import com.valvavan.shopper.R

class ProductChangeItemView(
    context: Context,
    private val showPrice: Boolean
) : GenericItemView<ProductModel> {

    /**
     * Inflated without a parent, so init assigns the root match-parent width and wrap-content
     * height explicitly.
     */
    private val binding: ProductChangeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_review_change_product,
            null,
            false
        )

    private lateinit var product: ProductModel

    private var onConfirmListener: ((ProductModel) -> Unit)? = null
    private var onRemoveListener: ((ProductModel) -> Unit)? = null

    override fun getView(): View = binding.root

    override fun getData(): ProductModel = product

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.buttonRemove.setOnClickListener { triggerRemove() }
        binding.buttonConfirm.setOnClickListener { triggerConfirm() }
    }

    private fun triggerRemove() {
        // With no listener the click does nothing, and the product passed is whatever bind stored
        // last.
        onRemoveListener?.invoke(product)
    }

    private fun triggerConfirm() {
        onConfirmListener?.invoke(product)
    }

    fun setOnRemoveListener(listener: ((ProductModel) -> Unit)?) {
        onRemoveListener = listener
    }

    fun setOnConfirmListener(listener: ((ProductModel) -> Unit)?) {
        onConfirmListener = listener
    }

    override fun bind(item: ProductModel) {
        product = item
        val changeState = ItemReviewChange(product)

        binding.apply {
            // The guide image and guide name show only when the review state has a product to
            // display.
            imageViewProductImageGuide.visibility = if (changeState.displayProduct() != null) View.VISIBLE else View.GONE
            // The on-hold view stays hidden but still receives the substitute.
            onHoldProduct.isVisible = false
            onHoldProduct.setSubstitute(changeState.applySubstitute())
            textViewProductNameGuide.visibility = if (changeState.displayProduct() != null) View.VISIBLE else View.GONE
            // The block section is shown only for enabled products.
            linearLayoutBlock.visibility = if (product.isEnabled) View.VISIBLE else View.GONE
        }

        OrderChangesText.bindConfirmButtonText(
            binding.buttonConfirm,
            changeState.orderProduct
        )

        binding.apply {
            ProductTextBinder.bindQuantity(textViewProductNameGuide, changeState.displayProduct())
            ProductTextBinder.bindDeletedTag(textViewDeletedProduct, changeState.orderProduct)
            DetailProductBinding.setProductStatusIcon(imageViewCart, changeState.orderProduct)
            ProductTextBinder.bindPrice(textViewPriceDifferenceState, changeState.orderProduct)

        }

        updateButtonVisibility(item)

        binding.apply {
            DetailProductBinding.setProductAlpha(layoutProductContainer, changeState.orderProduct)
            // Both images fall back to the same placeholder drawable when their URL is null.
            ViewBindingAdapters.setImageUrlWithPlaceholderRes(
                imageViewProduct,
                changeState.applySubstitute()?.imageUrl,
                R.drawable.ic_motocicle_placeholder
            )
            ViewBindingAdapters.setImageUrlWithPlaceholderRes(
                imageViewProductImageGuide,
                changeState.displayProduct()?.imageUrl,
                R.drawable.ic_motocicle_placeholder
            )
        }

        // The name uses the substitute with price editing off, and the constructor's showPrice
        // decides whether a price appears.
        DetailProductBinding.setProductName(
            binding.textViewProductName,
            changeState.applySubstitute(),
            showEditPrice = false,
            action = null,
            showPrice = showPrice
        )
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    private fun updateButtonVisibility(item: ProductModel) {
        // A pending substitution needs a shopper-chosen replacement plus a valid fraud status. A
        // temporary item needs only the valid fraud status. Any other item shows confirm only when
        // it is deleted but not declined.
        val shouldConfirm = when {
            item.isSubstitutionPending() -> item.canConfirm()
            item.isTemporary -> item.isFraudStatusValid()
            else -> item.isDeletedNotDeclined()
        }

        // For items that are neither pending nor temporary, this makes confirm and remove mutually
        // exclusive: exactly one of the two buttons shows.
        val shouldRemove = !item.isDeletedNotDeclined()

        binding.buttonConfirm.visibility = if (shouldConfirm) View.VISIBLE else View.GONE
        binding.buttonRemove.visibility = if (shouldRemove) View.VISIBLE else View.GONE
    }

    private fun ProductModel.canConfirm(): Boolean {
        // A null replacedProduct makes the safe call yield null, and orFalse handles that before
        // the fraud check.
        return this.replacedProduct?.isShopperChooses().orFalse() && this.isFraudStatusValid()
    }
}
