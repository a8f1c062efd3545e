/*
 * Shows a pending checkout product as a list row, backed by a view binding inflated once at
 * construction. bind stores the item for getData and loads its image with a placeholder. It builds
 * the title from an optional bold quantity prefix followed by the name, each with its own absolute
 * text size. The presentation line appears with a basket icon only when presentation text exists
 * and is hidden otherwise.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

internal class PendingProductItemView(private val context: Context) :
  GenericItemView<PendingProduct> {

  private val binding: ViewCheckoutProductItemBinding

  private var currentItem: PendingProduct? = null

  override fun getView(): View = binding.root

  init {
    // Inflated without a parent, so the layout params are set here: full width, with height
    // wrapping the content.
    binding = ViewCheckoutProductItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
      root.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
      )
    }
  }

  override fun getData(): PendingProduct? = currentItem

  private fun appendQuantity(builder: SpannableStringBuilder, v: PendingProduct) {
    var quantity: Int? = null
    // The quantity depends on type. Missing units give updated minus initial POS quantity,
    // leftover units give POS minus ordered quantity, and an invalid product gives the POS
    // quantity. For example, posQuantity 5 and orderQuantity 3 for leftover give "2x ". Any other
    // type adds no prefix.
    when (v.type) {
      "product_valid_missing_units" -> {
        quantity = v.updatedQuantity.minus(v.initialPosQuantity)
      }
      "product_valid_units_left_over" -> {
        quantity = v.posQuantity.minus(v.orderQuantity)
      }
      "product_invalid" -> {
        quantity = v.posQuantity
      }
    }
    quantity?.let {
      val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
      // Both spans cover only the text appended after this point. The trailing space is appended
      // after the spans, so it stays outside them.
      val quantityStart = builder.length
      builder.append("${quantity}x")
      builder.setSpan(StyleSpan(Typeface.BOLD), quantityStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      builder.setSpan(sizeSpan, quantityStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      builder.append(" ")
    }
  }

  private fun bindPresentationProductInfo(v: PendingProduct) = with(binding) {
    val iconResource = ContextDrawables.getDrawable(context, R.drawable.ic_market_basket)
    // Stays null when the icon cannot be loaded, and then no icon is shown.
    val drawableResize = iconResource?.resizeDrawable(context, R.dimen.icon_small)
    textViewProductPresentation.let {
      if (v.presentation.isNotNullOrEmpty()) {
        it.setCompoundDrawablesWithIntrinsicBounds(drawableResize, null, null, null)
        it.text = v.presentation
        it.visibility = View.VISIBLE
      } else it.visibility = View.GONE
    }
  }

  private fun bindTitle(v: PendingProduct) = with(binding) {
    textProductName.let {
      val builder = SpannableStringBuilder()
      appendQuantity(builder, v)
      val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
      // The name starts after any quantity prefix, so its font_body span does not overlap the
      // prefix's spans.
      val productNameStart = builder.length
      builder.append(v.name)
      builder.setSpan(sizeSpan, productNameStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      it.text = builder
    }
  }

  override fun bind(item: PendingProduct) = with(binding) {
    // Stored before the views are updated, so getData returns the item being shown.
    currentItem = item
    imageViewProductImage.let {
      val product = item
      ViewBindingAdapters.setImageUrlWithPlaceholderRes(it, product.image, R.drawable.ic_placeholder)
    }
    bindTitle(item)
    bindPresentationProductInfo(item)
  }

  /**
   * Selection has no visual effect on this row.
   */
  override fun setSelected(b: Boolean) {
  }
}
