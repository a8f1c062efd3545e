package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AddWhimModel
import com.valvavan.rennenia.viewModels.SaleType
import com.valvavan.rennenia.viewModels.UnitType
import com.valvavan.shopper.R
import java.util.Locale

/**
 * Builds the styled text for product, EAN, PLU, price and whim rows, and sets it on the given
 * TextView.
 */
object ProductTextBinder {

    private fun appendDescription(builder: SpannableStringBuilder, context: Context, product: ProductModel, mustShowProductDescription: Boolean): SpannableStringBuilder {
        if (mustShowProductDescription) {
            DetailProductBinding.appendDescription(builder, context, product)
        }
        return builder
    }

    private fun buildSubtitleText(context: Context, model: ProductModel): String {
        // Sale types starting with W show the total price. All others show the unit price "each"
        // followed by the full name.
        return if (SaleTypes.startsWithW(model.saleTypeOrEmpty)) {
            context.getString(
                R.string.format_colon,
                context.getString(R.string.scan_total_price),
                formatPrice(model.totalPriceValue)
            )
        } else {
            context.getString(
                R.string.format_dash,
                context.getString(
                    R.string.format_two_words,
                    formatPrice(model.unitPriceValue),
                    context.getString(R.string.copy_each_product)
                ),
                model.fullName
            )
        }
    }

    private fun buildProductText(context: Context, product: ProductModel): CharSequence {
        return when {
            // A product flagged as preferred by the user shows only its name, with no quantity or
            // unit.
            product.isPreferredByUser -> product.name
            SaleTypes.isWw(product.saleTypeOrEmpty) -> {
                DetailProductBinding.buildNameWithUnit(
                    context = context,
                    name = product.name,
                    quantity = product.totalQuantityWithChildren.toString(),
                    unitType = product.unitType
                )
            }

            else -> {
                DetailProductBinding.buildNameLine(
                    context = context,
                    name = product.name,
                    quantity = DetailProductBinding.resolveQuantity(
                        product = product,
                        quantity = product.totalQuantityWithChildren.toString()
                    )
                )
            }
        }
    }

    @JvmStatic
    fun setEanText(textView: TextView, s: String?) {
        setTwoLineText(
            textView,
            textView.context.getString(
                R.string.format_phrase_two_lines,
                s ?: "-",
                textView.context.getString(R.string.copy_ean).uppercase(Locale.getDefault())
            )
        )
    }

    @JvmStatic
    fun setPluText(textView: TextView, s: String?) {
        setTwoLineText(
            textView,
            textView.context.getString(
                R.string.format_phrase_two_lines,
                s ?: "-",
                textView.context.getString(R.string.copy_plu).uppercase(Locale.getDefault())
            )
        )
    }

    @JvmStatic
    fun setPriceText(textView: TextView, priceProduct: Double?) {
        setTwoLineText(
            textView,
            textView.context.getString(
                R.string.format_phrase_two_lines,
                priceProduct?.let { formatPrice(it) } ?: "-",
                textView.context.getString(R.string.copy_price_text)
            )
        )
    }

    @JvmStatic
    fun setPrefixedText(textView: TextView, s1: String?, s2: String?) {
        // Nulls become empty strings. Only the second part is lowercased.
        val aux1 = s1 ?: ""
        val aux2 = s2 ?: ""
        textView.text = aux1 + aux2.lowercase()
    }

    /**
     * A null model leaves the view's text untouched. showDescription only affects whim products.
     */
    fun setProduct(textView: TextView, model: ProductModel?, showDescription: Boolean = true, showPrice: Boolean = true) {
        model?.let { model ->
            if (model.isWhim) {
                bindWhimProductText(textView, model, showDescription, showPrice)
            } else {
                bindProductText(textView, model, showPrice)
            }
        }
    }

    private fun setTwoLineText(view: TextView, value: CharSequence) {
        // The pattern matches from the start through the first line break, so the size span
        // targets only the first line. Text without a line break gets no match.
        view.text = TextHelper.applyRegexSpans(
            value, "^(.*?)\\n",
            AbsoluteSizeSpan(view.context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
        )
    }

    /**
     * Combos never show weights. The caller's showPrice decides whether details are shown.
     */
    private fun bindProductText(view: TextView, model: ProductModel, showDetails: Boolean) {
        DetailProductBinding.setProductNameWithUnits(
            view,
            model,
            appendDescription = !model.isCombo(),
            showPrice = showDetails
        )
    }

    private fun bindWhimProductText(view: TextView, model: ProductModel, showDescription: Boolean, showPrice: Boolean) {
        // The description is only appended inside the showPrice branch, so with showPrice false it
        // never appears.
        val textBuilder = SpannableStringBuilder().append(buildProductText(view.context, model))
        if (showPrice) {
            val priceSpan = AbsoluteSizeSpan(view.context.resources.getDimensionPixelSize(R.dimen.font_caption1))
            // The start is taken before the description is appended, so the caption-size span
            // covers the description, the line break and the price. The span end is read after the
            // appends have run.
            val start = textBuilder.length
            appendDescription(textBuilder, view.context, model, showDescription)
                .append('\n')
                .append(formatPrice(model.totalPriceValue))
                .setSpan(priceSpan, start, textBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        view.text = textBuilder
    }

    fun setProductText(textView: TextView, model: ProductModel, withSubtitle: Boolean) {
        // The first line is always the product name. The second is either the price subtitle or
        // the full name.
        val subtitle = if (withSubtitle)
            buildSubtitleText(textView.context, model)
        else {
            model.fullName
        }

        textView.text = TextHelper.applyRegexSpans(textView.context.getString(
            R.string.format_phrase_two_lines,
            model.name,
            subtitle
        ),
            "^(.*?)\\n",
            AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
        )
    }

    fun setWhimText(textView: TextView, model: AddWhimModel?, showDetails: Boolean) {
        model ?: return
        val context = textView.context
        val infoText = model.quantity.toString()
        val titleLabel: CharSequence = if (model.saleType == SaleType.WEIGHT) {
            // Weight is truncated to whole grams, e.g. 250.9 shows as "250".
            DetailProductBinding.buildNameWithUnit(
                context = context,
                name = model.name,
                quantity = model.weight?.toInt()?.toString(),
                unitType = UnitType.GR.label
            )
        } else {
            DetailProductBinding.buildNameLine(
                context = context,
                name = model.name,
                quantity = infoText
            )
        }
        val textBuilder = SpannableStringBuilder().append(titleLabel)
        if (showDetails) {
            val priceText = if (model.saleType == SaleType.WEIGHT)
                context.getString(
                    R.string.format_colon,
                    context.getString(R.string.scan_total_price),
                    formatPrice(model.weightTotalPrice.toDoubleOrZero())
                )
            else {
                context.getString(
                    R.string.format_two_words,
                    formatPrice(model.unitPrice),
                    context.getString(R.string.copy_each_product)
                )
            }
            val priceSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_caption1))
            // The span starts before both line breaks, so it covers the blank line and the price
            // text.
            val start = textBuilder.length
            textBuilder.append('\n')
                .append('\n')
                .append(priceText)
                .setSpan(priceSpan, start, textBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = textBuilder
    }
}
