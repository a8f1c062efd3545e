/*
 * Renders one pending product as an image, a styled name line and an optional presentation line.
 * bindPendingProduct is the single entry point. It loads the image with a placeholder, builds the
 * name text from a count prefix and the name body, then shows or hides the presentation row. Every
 * call rewrites all three views from the given product, so the view can be rebound to another
 * product.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.shopper.R
import unnamed.ContextDrawables
import unnamed.PendingProduct
import unnamed.ViewPendingProductDetailsBinding
import unnamed.isNotNullOrEmpty
import unnamed.resizeDrawable
import unnamed.ViewBindingAdapters

class PendingProductDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout and attached at construction, so the child views exist before any
     * bind call.
     */
    private val binding = ViewPendingProductDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    private fun SpannableStringBuilder.appendProductCount(pendingProduct: PendingProduct) {
        // Only two product types get a count. For leftover units it is the difference: posQuantity
        // 5 and orderQuantity 3 give 2, shown as "2x ". For invalid products it is posQuantity
        // itself. Any other type yields null, and nothing is appended.
        val productCount = when (pendingProduct.type) {
            "product_valid_units_left_over" ->
                pendingProduct.posQuantity.minus(pendingProduct.orderQuantity)
            "product_invalid" -> pendingProduct.posQuantity
            else -> null
        }

        productCount?.let {
            val productCountSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
            // Both start offsets are taken before the append, so the bold span and the size span
            // cover exactly the same "Nx" text, and the trailing space stays unstyled.
            val startProductCount = length

            val productCountStyle = StyleSpan(Typeface.BOLD)
            val startProductCountCompact = length

            append("${it}x")
            setSpan(productCountStyle, startProductCountCompact, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(productCountSize, startProductCount, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append(" ")
        }
    }

    private fun bindPresentationProductInfo(pendingProduct: PendingProduct) {
        with(pendingProduct) {
            val icon = ContextDrawables.getDrawable(context, R.drawable.ic_market_basket)
            val textView = binding.textViewPresentation
            // A null or empty presentation hides the whole row instead of leaving an icon with no
            // text.
            if (presentation.isNotNullOrEmpty()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    icon?.resizeDrawable(textView.context, R.dimen.icon_small),
                    null,
                    null,
                    null
                )
                textView.text = presentation
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
    }

    private fun bindProductName(pendingProduct: PendingProduct) {
        binding.textViewProductName.apply {
            val productName = SpannableStringBuilder().apply {
                // The count prefix must be appended first, because the name's start offset is
                // taken from the builder's length after it.
                appendProductCount(pendingProduct)

                val productNameSize = AbsoluteSizeSpan(
                    this@PendingProductDetailsView.context.resources.getDimensionPixelSize(R.dimen.font_body)
                )
                val startBaseProductName = length

                append(pendingProduct.name)

                setSpan(productNameSize, startBaseProductName, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            text = productName
        }
    }

    fun bindPendingProduct(pendingProduct: PendingProduct) {

        ViewBindingAdapters.setImageUrlWithPlaceholderRes(
            binding.imageViewProductImage, pendingProduct.image,
            R.drawable.ic_placeholder
        )

        bindProductName(pendingProduct)

        bindPresentationProductInfo(pendingProduct)
    }
}
