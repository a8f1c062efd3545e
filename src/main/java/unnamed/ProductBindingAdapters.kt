/*
 * Data binding adapters for product rows: a styled quantity-and-name title, a coloured circular
 * status image, a pluralised combo total and a selected look for found-category products. Each
 * adapter that takes a model leaves the view as it is when the model is null.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

object ProductBindingAdapters {
    @JvmStatic
    @BindingAdapter
    fun setProductTitle(textView: TextView, model: ProductModel?) {
        model?.let {
            // A null units value is formatted as an empty quantity.
            textView.text = buildQuantityTitle(textView.context, it.name, it.units.orEmpty())
        }
    }

    private fun buildQuantityTitle(
        context: Context,
        name: String,
        quantity: String
    ): CharSequence = setTitleStyle(
        context = context,
        name = name,
        suffix = context.getString(R.string.quantity_with_suffix, quantity)
    )

    /**
     * Both spans are set before the name is appended and are INCLUSIVE_EXCLUSIVE, so only the
     * suffix is bold and sized: a 4-character suffix gets spans over 0..4 and " name" follows
     * unstyled.
     */
    private fun setTitleStyle(
        context: Context,
        name: String,
        suffix: String,
    ): SpannableStringBuilder = SpannableStringBuilder()
        .apply {
            val start = StyleSpan(Typeface.BOLD)
            val startIndex = length
            val size = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h2))
            val sizeIndex = length
            append(suffix)
            setSpan(size, sizeIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(start, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" $name")
        }

    @JvmStatic
    @BindingAdapter
    fun setProductImage(imageView: ImageView, model: ProductModel?) {
        model?.let {
            // If the drawable can't be loaded the background becomes null; otherwise
            // setGradientHexColor is applied with the product's orderColor.
            imageView.background = AppCompatResources.getDrawable(imageView.context, R.drawable.circle_bluewood_white_border)
                ?.setGradientHexColor(it.orderColor)
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, R.drawable.ic_product_difference_status_confirmed))
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.WHITE))
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setComboTotal(textView: TextView, value: Int) {
        // value picks the plural form and is also the format argument.
        textView.text = textView.context.resources.getQuantityString(R.plurals.copy_total_content_combo, value, value)
    }

    @JvmStatic
    @BindingAdapter
    fun setSelectedStyle(textView: TextView, product: ProductModel?) {
        // Nothing is reset when the check fails, so a view keeps any style set on it earlier.
        if (product != null && product.isFoundCategory()) {
            textView.background = AppCompatResources.getDrawable(textView.context, R.drawable.selector_background_button)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        }
    }
}
