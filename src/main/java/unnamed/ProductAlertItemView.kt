/*
 * Shows a pending product as a list row with a checkbox and an alert banner. The binding is
 * inflated once per view. Each bind() stores the item, fills the product view, re-attaches the
 * checkbox listener and styles the banner from the item's type. The listener reports the bound
 * item's orderProductId together with the new checked state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

class ProductAlertItemView(
  context: Context,
  private val onCheckedChangeListener: (String, Boolean) -> Unit
) : GenericItemView<PendingProduct> {

  private val binding = ItemBinding
    .inflate(LayoutInflater.from(context), null, false)
    .also {
      // Inflated without a parent, the root would have no layout params, so it is given full width
      // and wrap-content height.
      it.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

  private var item: PendingProduct? = null

  override fun bind(item: PendingProduct) {
    this.item = item
    binding.productView.bindPendingProduct(item)
    // Re-set on each bind so a recycled row reports the id of the item it currently shows.
    binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
      onCheckedChangeListener(item.orderProductId, isChecked)
    }
    applyAlertStyle(item.type)
  }

  private fun applyAlertStyle(type: String) {
    val actualIcon: Int
    val background: Int
    val textColor: Int
    val copy: Int
    // Only "product_invalid" gets the negative style; every other type, including unknown ones,
    // gets the warning style.
    if (type == "product_invalid") {
      actualIcon = R.drawable.ic_minus_circle_filled
      background = R.color.pastel_negative
      textColor = R.color.primary_negative
      copy = R.string.copy_invalid_product_not_found
    } else {
      actualIcon = R.drawable.ic_alert_circle_filled
      background = R.color.pastel_warning
      textColor = R.color.primary_warning
      copy = R.string.copy_invalid_product_extra_units
    }
    with(binding) {
      alertText.run {
        // If the drawable or tint step returns null, newIcon is null and the banner shows no
        // leading icon.
        val newIcon = ContextDrawables.getDrawable(context, drawableRes = actualIcon)?.run {
          tintDrawableWithResColor(context, tintColorRes = textColor)
            ?.resizeDrawable(context, R.dimen.icon_info)
        }
        setCompoundDrawablesWithIntrinsicBounds(newIcon, null, null, null)
        setBackgroundTintList(ContextCompat.getColorStateList(context, background))
        text = context.getString(copy)
      }
    }
  }

  /**
   * Null until bind() is first called.
   */
  override fun getData(): PendingProduct? = item
  override fun getView(): View = binding.root
  override fun setSelected(selected: Boolean) {}
}
