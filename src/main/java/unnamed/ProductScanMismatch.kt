/*
 * Fills a scan-mismatch product view by comparing the product expected to be scanned with the one
 * actually scanned. bindScanResult computes whether the name, presentation and unit price differ.
 * It then shows exactly one error, in that priority order, and falls back to the EAN message when
 * none differ. Each show function writes both names, both price-and-presentation texts and an
 * instruction message. The name, presentation and price variants split both values on spaces and
 * recolor the words that have no counterpart on the other side.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

/**
 * A null product on either side counts as no name difference; otherwise names are compared
 * ignoring case after removeAccents is applied to both.
 */
private fun nameDiffers(
    productToScan: ProductModel?,
    productScanned: ProductModel?
): Boolean {
    if (productToScan == null || productScanned == null)
        return false

    return !productToScan.name.removeAccents()
        .equals(productScanned.name.removeAccents(), true)
}

/**
 * Unlike nameDiffers, nulls are not excluded: one null and one non-null product count as
 * differing, while two nulls compare equal.
 */
private fun presentationDiffers(
    productToScan: ProductModel?,
    productScanned: ProductModel?
): Boolean {
    return productToScan?.fullPresentation != productScanned?.fullPresentation
}

/**
 * Uses plain inequality on unitPriceValue, with the same null handling as presentationDiffers.
 */
private fun priceDiffers(
    productToScan: ProductModel?,
    productScanned: ProductModel?
): Boolean {
    return productToScan?.unitPriceValue != productScanned?.unitPriceValue
}

private fun formatExpected(productToScan: ProductModel?, context: Context): String {
    return context.getString(
        R.string.format_dash,
        formatPrice(productToScan?.unitPriceValue.toDoubleOrZero()),
        productToScan?.fullPresentation
    )
}

private fun formatScanned(productScanned: ProductModel?, context: Context): String {
    return context.getString(
        R.string.format_dash,
        formatPrice(productScanned?.unitPriceValue.toDoubleOrZero()),
        productScanned?.fullPresentation
    )
}

/**
 * Resolves the color resource once and applies it to the compound drawables as a single-color tint
 * list for every state.
 */
private fun setTintColor(view: TextView, @ColorRes color: Int) {
    val colorState = ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
    TextViewCompat.setCompoundDrawableTintList(view, colorState)
}

/**
 * Covers the whole string with a color span and a bold or normal style span; the exclusive flags
 * keep text inserted at either edge unstyled.
 */
private fun buildStyledText(
    it: String,
    @ColorRes color: Int,
    context: Context,
    isBold: Boolean = true
): SpannableStringBuilder {
    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, color))
    val fontSpan = if (isBold) {
        StyleSpan(Typeface.BOLD)
    } else {
        StyleSpan(Typeface.NORMAL)
    }
    val spannableText = SpannableStringBuilder(it)
    spannableText.setSpan(colorSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableText.setSpan(fontSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableText
}

/**
 * Walks the words of valueToCheck while a cursor moves through valueChecked only on an exact
 * match, so order matters. A non-matching word is reported, with a leading space, only if it does
 * not occur anywhere in valueChecked as a substring. Example: 'fresh milk' against 'milk' gives
 * 'fresh' ≠ 'milk' and absent, so it is reported as ' fresh'; 'milk' then matches. The result is
 * [' fresh'].
 */
@Suppress("NestedBlockDepth")
private fun findUnmatchedWords(valueToCheck: String, valueChecked: String): Array<String> {
    val arrayList = mutableListOf<String>()
    val arrayChecked = valueChecked.split(" ".toRegex()).toTypedArray()
    val arrayToCheck = valueToCheck.split(" ".toRegex()).toTypedArray()
    var indexChecked = 0

    for (i in arrayToCheck.indices) {
        val itemToCheck = arrayToCheck[i]
        val itemChecked = arrayChecked[indexChecked]
        // Trimming drops characters at or below a space before comparing, but the containment
        // check below uses the untrimmed word.
        val itemToCheckClean = itemToCheck.trim { it <= ' ' }
        val itemCheckedClean = itemChecked.trim { it <= ' ' }

        if (itemToCheckClean == itemCheckedClean) {
            // The cursor stops on the last checked word instead of running past the array end.
            if (indexChecked < arrayChecked.size - 1) indexChecked++
        } else if (!valueChecked.contains(arrayToCheck[i])) {
            arrayList.add(" " + arrayToCheck[i])
        }
    }

    return arrayList.toTypedArray()
}

/**
 * The leading space lets each ' word' from findUnmatchedWords be found at a word start, the first
 * word included. Each hit is replaced by a styled copy of equal length, so offsets into auxString
 * stay valid for spannableText. A word that is not found gives -1 and is skipped.
 */
private fun highlightDifferences(
    valueToCheck: String,
    valueChecked: String,
    @ColorRes color: Int,
    context: Context
): SpannableStringBuilder {
    val auxString = " $valueToCheck"
    val spannableText = SpannableStringBuilder(auxString)
    val arrayUnmatchedWords = findUnmatchedWords(valueToCheck, valueChecked)

    for (word in arrayUnmatchedWords) {
        val removalStart = auxString.indexOf(word)
        val removalEnd = removalStart.toIntOrZero() + word.length

        if (removalStart > -1 && removalEnd > -1) {
            spannableText.replace(
                removalStart,
                removalEnd,
                buildStyledText(word, color, context)
            )
        }
    }

    return spannableText
}

/**
 * Each name is highlighted against the other: scanned-only words in R.color.valvavan, expected-only
 * words in R.color.green.
 */
private fun showNameError(
    binding: ProductItemBinding,
    productToScan: ProductModel?,
    productScanned: ProductModel?,
    context: Context
) {
    binding.textViewScannedName.text =
        highlightDifferences(
            productScanned?.name.orEmpty(),
            productToScan?.name.orEmpty(),
            R.color.valvavan,
            context
        ).trim()
    binding.textViewExpectedName.text =
        highlightDifferences(
            productToScan?.name.orEmpty(),
            productScanned?.name.orEmpty(),
            R.color.green,
            context
        ).trim()
    // Instruction text goes through ViewBindingAdapters.setHtmlText, while showEanError sets plain
    // text.
    ViewBindingAdapters.setHtmlText(binding.textViewResultDifference,
        context.getString(R.string.copy_instruction_error_name_product)
    )
    binding.textViewScanned.text = formatScanned(productScanned, context)
    binding.textViewExpected.text = formatExpected(productToScan, context)
}

/**
 * Keeps the price prefix black at normal weight. Only presentation words are highlighted:
 * expected-only words in green, scanned-only words in R.color.valvavan. Names are shown without
 * highlighting.
 */
private fun showPresentationError(
    binding: ProductItemBinding,
    productToScan: ProductModel?,
    productScanned: ProductModel?,
    context: Context
) {
    val expected = buildStyledText(
        "${formatPrice(productToScan?.unitPriceValue.toDoubleOrZero())} -",
        R.color.black,
        context,
        false
    )
    val scanned = buildStyledText(
        "${formatPrice(productScanned?.unitPriceValue.toDoubleOrZero())} - ",
        R.color.black,
        context,
        false
    )

    expected.append(
        highlightDifferences(
            productToScan?.fullPresentation.orEmpty(),
            productScanned?.fullPresentation.orEmpty(),
            R.color.green,
            context
        )
    )

    scanned.append(
        highlightDifferences(
            productScanned?.fullPresentation.orEmpty(),
            productToScan?.fullPresentation.orEmpty(),
            R.color.valvavan,
            context
        )
    )

    binding.textViewExpected.text = expected.trim()
    binding.textViewScanned.text = scanned.trim()
    ViewBindingAdapters.setHtmlText(binding.textViewResultDifference,
        context.getString(R.string.copy_instruction_error_presentation_product)
    )
    binding.textViewScannedName.text = productScanned?.name.orEmpty()
    binding.textViewExpectedName.text = productToScan?.name.orEmpty()
}

/**
 * Highlights the two formatted prices word by word against each other, then appends the
 * presentation unstyled in black.
 */
private fun showPriceError(
    binding: ProductItemBinding,
    productToScan: ProductModel?,
    productScanned: ProductModel?,
    context: Context
) {
    val expected = highlightDifferences(
        formatPrice(productToScan?.unitPriceValue.toDoubleOrZero()),
        formatPrice(productScanned?.unitPriceValue.toDoubleOrZero()),
        R.color.green,
        context
    )
    val scanned = highlightDifferences(
        formatPrice(productScanned?.unitPriceValue.toDoubleOrZero()),
        formatPrice(productToScan?.unitPriceValue.toDoubleOrZero()),
        R.color.valvavan,
        context
    )

    expected.append(
        buildStyledText(
            " - ${productToScan?.fullPresentation.orEmpty()}",
            R.color.black,
            context,
            false
        )
    )

    scanned.append(
        buildStyledText(
            " - ${productScanned?.fullPresentation.orEmpty()}",
            R.color.black,
            context,
            false
        )
    )

    binding.textViewExpected.text = expected.trim()
    binding.textViewScanned.text = scanned.trim()
    ViewBindingAdapters.setHtmlText(binding.textViewResultDifference,
        context.getString(R.string.copy_instruction_error_price_product)
    )
    binding.textViewScannedName.text = productScanned?.name.orEmpty()
    binding.textViewExpectedName.text = productToScan?.name.orEmpty()
}

/**
 * Reached when name, presentation and price all match. It sets a plain instruction text, tints the
 * drawable black, clears the background and shows both products without highlighting.
 */
private fun showEanError(
    binding: ProductItemBinding,
    productToScan: ProductModel?,
    productScanned: ProductModel?,
    context: Context
) {
    binding.textViewResultDifference.text = context.getString(R.string.copy_instruction_error_ean_product)
    setTintColor(binding.textViewResultDifference, R.color.black)
    binding.textViewResultDifference.background = null
    binding.textViewScanned.text = formatScanned(productScanned, context)
    binding.textViewExpected.text = formatExpected(productToScan, context)
    binding.textViewScannedName.text = productScanned?.name ?: ""
    binding.textViewExpectedName.text = productToScan?.name ?: ""
}

/**
 * All three comparisons run first; the when then takes the first differing field, so a name
 * difference hides presentation and price differences. Example: same name but a different
 * presentation and price shows only the presentation error.
 */
fun bindScanResult(
    productToScan: ProductModel?,
    productScanned: ProductModel?,
    viewScanNotMatch: ProductItemBinding
) {
    val context = viewScanNotMatch.textViewResultDifference.context
    val samePrice = priceDiffers(productToScan, productScanned)
    val sameName = nameDiffers(productToScan, productScanned)
    val samePresentation = presentationDiffers(productToScan, productScanned)

    when {
        sameName -> showNameError(viewScanNotMatch, productToScan, productScanned, context)
        samePresentation -> showPresentationError(viewScanNotMatch, productToScan, productScanned, context)
        samePrice -> showPriceError(viewScanNotMatch, productToScan, productScanned, context)
        else -> {
            // Only this branch touches the divider; the other branches leave its visibility
            // unchanged.
            viewScanNotMatch.viewLineDivider.visibility = View.VISIBLE
            showEanError(viewScanNotMatch, productToScan, productScanned, context)
        }
    }
}
