/*
 * Binds order products to Android views: data binding adapters and plain helpers turn a
 * ProductModel into styled text, status icons, button styles, images and visibility. Styled text
 * is built by appending pieces to one SpannableStringBuilder and spanning each piece right after
 * the append, using the builder's length taken just before it as the span start. Composite texts
 * follow a fixed order: appendProductName, then appendLineBreak, then appendProductDetails, which
 * chooses between appendPriceLine, appendDescription and getProductPriceText and may add the edit
 * icon. Product status is read only through ProductModel predicates, and the object keeps no state
 * between calls.
 */
package com.valvavan.rennenia.ui.bindings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.extensions.appendDrawable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.shopper.R

import java.util.Locale

import unnamed.ContextDrawables
import unnamed.fromHtmlCompat
import unnamed.ImageViewTintCompat
import unnamed.NullaryCallback
import unnamed.PriceDifferenceBinder
import unnamed.SaleTypes
import unnamed.TextHelper
import unnamed.UnitObject
import unnamed.emptyString
import unnamed.formatAmount
import unnamed.formatPrice
import unnamed.orFalse
import unnamed.orTrue
import unnamed.resizeDrawable
import unnamed.resolveColor
import unnamed.setGradientHexColor
import unnamed.ViewBindingAdapters.setImageUrlObservable
import unnamed.setMargins
import unnamed.spaceString
import unnamed.tintDrawableWithResColor

@Suppress("TooManyFunctions")
object DetailProductBinding {

    /**
     * Shows one code, or a comma-separated list of codes when multiEan has entries. A null
     * multiEan counts as empty, because null?.isEmpty() is null and orTrue turns it into true.
     */
    @JvmStatic
    @BindingAdapter
    fun setEanList(textView: TextView, ean: String?, multiEan: List<String>?) {
        // Single-code path: with ean 7501234567890 the digits 7890 are bold.
        if (multiEan?.isEmpty().orTrue()) {
            // Bolds the last four digits of the code
            textView.text = TextHelper.applyRegexSpans(
                ean.orEmpty(),
                "([0-9]){4}$",
                StyleSpan(Typeface.BOLD)
            )
            textView.gravity = Gravity.CENTER_VERTICAL
        } else {
            // Works on a copy, so prepending ean never changes the caller's list.
            val multiEanFullList = multiEan?.toMutableList() ?: mutableListOf()
            val eanListConsolidated = SpannableStringBuilder()
            // The main ean is put first only when it is not blank; with ean 111 and multiEan [222,
            // 333] the text reads 111, 222, 333.
            if (shouldShowMultiEan(ean = ean.orEmpty(), multiEan = multiEanFullList)) {
                multiEanFullList.add(0, ean.orEmpty())
            }
            multiEanFullList.forEachIndexed { index, productGTIN ->

                val isLast = index == multiEanFullList.lastIndex
                // Every code but the last carries a trailing comma and space, and its regex
                // includes that separator so the match stays anchored at the end of the piece; the
                // matched four digits plus separator get the bold span.
                val productGTINFormatted = if (isLast) productGTIN else "$productGTIN, "
                val regex = if (isLast) "([0-9]){4}$" else "([0-9]){4},\\s$"
                val indexGTIN = TextHelper.applyRegexSpans(
                    productGTINFormatted,
                    regex,
                    StyleSpan(Typeface.BOLD)
                )
                eanListConsolidated.append(indexGTIN)
            }

            textView.text = eanListConsolidated
            // Matches setEanLabel, which uses top gravity for the multi-code label and
            // center-vertical for the single one.
            textView.gravity = Gravity.TOP
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setEanLabel(textView: TextView, multiEan: Boolean) {
        // The multi-code label keeps its resource casing; the single-code label is upper-cased
        // through isAllCaps.
        if (multiEan) {
            textView.text = textView.context.getString(R.string.copy_multi_ean)
            textView.isAllCaps = false
            textView.gravity = Gravity.TOP
        } else {
            textView.text = textView.context.getString(R.string.copy_ean)
            textView.isAllCaps = true
            textView.gravity = Gravity.CENTER_VERTICAL
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setProductNameText(textView: TextView, product: ProductModel?) {
        // A null product leaves the view untouched; otherwise only the name line is shown, with
        // the quantity handled as for a non-suggested product.
        product?.let {
            val textSpan = SpannableStringBuilder()
            val context = textView.context
            appendProductName(textSpan, context, it)

            textView.text = textSpan
        }
    }

    /**
     * Decides whether setEanList prepends ean: it needs both a non-blank ean and a non-empty list.
     */
    private fun shouldShowMultiEan(ean: String, multiEan: MutableList<String>): Boolean {
        return ean.isNotBlank() && multiEan.isNotEmpty()
    }

    /**
     * Sale types that pass SaleTypes.startsWithW get the total-price label, all others the
     * unit-price label. getText keeps any styling in the string resource, while getString would
     * drop it.
     */
    @JvmStatic
    @BindingAdapter
    fun setUnitPriceLabel(textView: TextView, saleType: String?) {
        textView.text = when {
            SaleTypes.startsWithW(saleType.orEmpty()) -> textView.context.getString(R.string.scan_total_price)
            else -> textView.context.getText(R.string.product_unit_price)
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setProductPrice(textView: TextView, product: ProductModel?) {

        val model = product ?: return
        val productPriceEmitted = SpannableStringBuilder()

        // Picks one bold price. For startsWithW sale types it is totalPriceValue when the
        // difference is exactly 0.0, otherwise totalPriceWithDifference. Other sale types use
        // unitPriceValue once isPriceDifferenceSettled is true. In every other case it is null,
        // and the code falls through to the struck-out old and new unit price below.
        val price: Double? =
            if (SaleTypes.startsWithW(model.saleTypeOrEmpty) && model.totalPriceDifferenceValue == 0.0) {
                model.totalPriceValue
            } else if (SaleTypes.startsWithW(model.saleTypeOrEmpty)) {
                model.totalPriceWithDifference
            } else if (model.isPriceDifferenceSettled()) {
                model.unitPriceValue
            } else {
                null
            }

        price?.let {
            val bold = StyleSpan(Typeface.BOLD)
            val initialLengthPrice = productPriceEmitted.length
            productPriceEmitted.append(formatPrice(price))
            productPriceEmitted.setSpan(
                bold, initialLengthPrice, productPriceEmitted.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } ?: kotlin.run {
            // An unsettled difference shows the old unit price struck through next to the
            // recalculated one (see buildUnitPriceSpannable).
            val context = textView.context
            productPriceEmitted.append(
                buildUnitPriceSpannable(
                    context,
                    model.unitPriceValue,
                    model.totalPriceDifferenceValue,
                    model.totalQuantityWithChildren
                )
            )
        }

        textView.text = productPriceEmitted
    }

    @JvmStatic
    @BindingAdapter
    fun setProductDisplayPrice(textView: TextView, product: ProductModel?) {
        // A null product leaves the view untouched. Whims show only their formatted total;
        // everything else uses getProductPriceText with its default showPrice of true.
        product?.run {
            val formattedPrice = if (isWhim) {
                formatPrice(totalPriceValue)
            } else {
                getProductPriceText(
                    context = textView.context,
                    product = this
                )
            }

            textView.text = formattedPrice
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setProductTitle(textView: TextView, product: ProductModel?) {
        val model = product ?: return

        // Whims show the raw name. isWw sale types put the total quantity with its lowercased unit
        // before the name. The rest put units with the quantity suffix. Both non-whim cases read
        // name, not displayName.
        val text = when {
            model.isWhim -> model.name
            SaleTypes.isWw(model.saleTypeOrEmpty) -> {
                buildNameWithUnit(
                    context = textView.context,
                    name = model.name,
                    quantity = model.totalQuantityWithChildren.toString(),
                    unitType = model.unitType
                )
            }

            else -> buildNameLine(
                context = textView.context,
                name = model.name,
                quantity = model.units
            )
        }

        textView.text = text
    }

    @JvmStatic
    @BindingAdapter
    fun setProductStatusIcon(imageView: ImageView, product: ProductModel?) {
        val model = product ?: return
        // The circle background is recolored from model.orderColor through setGradientHexColor.
        imageView.background = ContextDrawables
            .getDrawable(imageView.context, R.drawable.circle_bluewood_white_border)
            ?.setGradientHexColor(model.orderColor)

        imageView.setImageDrawable(ContextDrawables.getDrawable(imageView.context, getProductIconRes(model)))

        // Every status icon is tinted white, whatever colors its drawable has.
        ImageViewTintCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.WHITE))

        // Background and icon are set before visibility is decided, so a hidden view still holds
        // them.
        imageView.visibility = when {
            isIconVisible(model) -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Not a binding adapter. Parses orderColor as an Android color string; when parsing throws,
     * the color stays R.color.valvavan.
     */
    fun setProductColorIndicator(imageView: ImageView, product: ProductModel) {
        if (isIconVisible(product)) {
            val context = imageView.context
            var color = context.resolveColor(R.color.valvavan)
            try {
                color = Color.parseColor(product.orderColor)
            } catch (e: Throwable) {
                // An invalid order color keeps the default one
            }
            imageView.backgroundTintList = ColorStateList.valueOf(color)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setProductAlpha(view: View, product: ProductModel?) {
        // Removed top-level products are drawn at half opacity; see alphaFor.
        product?.let {
            view.alpha = alphaFor(it)
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setPickingLabel(textView: TextView, product: ProductModel?) {
        val model = product ?: return
        // The order of checks matters. A rejected substitution hides the label even when it is
        // also declined. A declined product shows the fixed declined text. Every other product
        // defers to PriceDifferenceBinder with the state and message.
        if (model.isSubstitutionRejected()) {
            textView.visibility = View.GONE
        } else if (model.isDeclinedAny()) {
            showPriceDifferenceDeclined(textView)
        } else {
            PriceDifferenceBinder.bindMessage(
                textView,
                model.priceDifferenceState,
                model.priceDifferenceMessage
            )
        }
    }

    /**
     * Both spans start at 0 on an empty builder, so the whole declined message is bold and colored
     * R.color.valvavan.
     */
    private fun showPriceDifferenceDeclined(view: TextView) {
        val declinedText = SpannableStringBuilder()
        val bold = StyleSpan(Typeface.BOLD)
        val initialLength = declinedText.length
        val declinedColor = ContextCompat.getColor(view.context, R.color.valvavan)
        val colorSpan = ForegroundColorSpan(declinedColor)
        val initialColorLength = declinedText.length
        declinedText.append(view.context.getString(R.string.report_price_difference_declined))
        declinedText.setSpan(
            colorSpan, initialColorLength, declinedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        declinedText.setSpan(
            bold, initialLength, declinedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = declinedText
    }

    @JvmStatic
    @BindingAdapter
    fun setPriceLabel(textView: TextView, product: ProductModel?) {

        // A null product yields an empty sale type and isWhim is not true, so it gets the
        // unit-price label.
        val text = if (SaleTypes.startsWithW(product?.saleTypeOrEmpty.orEmpty()) ||
            product?.isWhim == true
        ) {
            R.string.scan_total_price
        } else {
            R.string.product_unit_price
        }

        textView.setText(text)
    }

    /**
     * LinkMovementMethod lets clickable spans inside the text receive taps. Click and long-click
     * on the view itself are then switched off, so only those spans react.
     */
    private fun disableTextInteraction(view: TextView) {
        view.movementMethod = LinkMovementMethod.getInstance()
        view.isClickable = false
        view.isLongClickable = false
    }

    private fun appendPriceLine(
        textSpan: SpannableStringBuilder,
        model: ProductModel,
        context: Context
    ) {
        // startsWithW sale types show a bold total line with the price difference applied; other
        // sale types show the struck old and bold new unit price.
        if (SaleTypes.startsWithW(model.saleTypeOrEmpty)) {
            val bold = StyleSpan(Typeface.BOLD)
            val initialLengthPrice = textSpan.length
            textSpan.append(
                context.getString(
                    R.string.format_colon,
                    context.getString(R.string.scan_total_price),
                    formatPrice(model.totalPriceWithDifference)
                )
            )
            textSpan.setSpan(
                bold, initialLengthPrice, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            textSpan.append(
                buildUnitPriceSpannable(
                    context,
                    model.unitPriceValue,
                    model.totalPriceDifferenceValue,
                    model.totalQuantityWithChildren
                )
            )
        }
    }

    private fun appendEditIcon(
        textSpan: SpannableStringBuilder,
        context: Context,
        editFlag: Boolean,
        onEditClick: NullaryCallback<UnitObject>,
        model: ProductModel
    ): SpannableStringBuilder {
        // The icon is added only for startsWithW sale types with editFlag set, and only when the
        // drawable loads. Three spaces separate it from the text, and the block handed to
        // appendDrawable calls onEditClick.
        if (editFlag && SaleTypes.startsWithW(model.saleTypeOrEmpty)) {
            getEditIcon(context)?.let {
                textSpan.append("   ")
                textSpan.appendDrawable(
                    drawable = it,
                    block = { onEditClick() }
                )
            }
        }
        return textSpan
    }

    private fun getProductIconRes(product: ProductModel): Int {
        // The first match wins, in this order: removed child, deleted, prohibited, added by the
        // user, found, pending substitution, then the cart icon. A removed child product therefore
        // shows the removed icon even when later checks also hold.
        return when {
            isProductRemoved(product) -> R.drawable.ic_product_removed
            isDeletedProduct(product) -> R.drawable.ic_general_delete_picking
            isProductProhibited(product) -> R.drawable.ic_product_difference_status_prohibition
            isAddedProduct(product) -> R.drawable.ic_plus_white
            isProductFound(product) -> R.drawable.ic_product_difference_status_confirmed
            product.isSubstitutionPending() -> R.drawable.ic_replacement
            else -> R.drawable.ic_market_cart
        }
    }

    /**
     * Builds a plain string. With showPrice false, startsWithW products get an empty string and
     * others their fullName. Otherwise startsWithW products get the total-price label with
     * totalPriceValue, and the rest get the unit price with the each-product word, joined to
     * fullName by format_dash.
     */
    fun getProductPriceText(
        context: Context,
        product: ProductModel,
        showPrice: Boolean = true
    ): String = when {
        !showPrice -> when {
            SaleTypes.startsWithW(product.saleTypeOrEmpty) -> String.emptyString()
            else -> product.fullName
        }

        SaleTypes.startsWithW(product.saleTypeOrEmpty) -> {
            context.getString(
                R.string.format_colon,
                context.getString(R.string.scan_total_price),
                formatPrice(product.totalPriceValue)
            )
        }

        else -> {
            context.getString(
                R.string.format_dash,
                context.getString(
                    R.string.format_two_words,
                    formatPrice(product.unitPriceValue),
                    context.getString(R.string.copy_each_product)
                ),
                product.fullName
            )
        }
    }

    /**
     * Removed-category products get half opacity unless they are child products, and every other
     * product is fully opaque. A removed child gives 1.0 and a removed parent 0.5.
     */
    private fun alphaFor(product: ProductModel): Float {
        return if (product.isChildProduct && product.isRemovedCategory()) {
            1.0f
        } else if (product.isRemovedCategory()) {
            0.5f
        } else {
            1.0f
        }
    }

    fun resolveQuantity(
        isSuggestedProduct: Boolean = false,
        product: ProductModel,
        quantity: String?
    ): String? = when {
        // Suggested products get no quantity, which the name builders print as "?". Products
        // without child composition use units. Only composed products use the passed quantity.
        isSuggestedProduct -> null
        !product.hasChildComposition() -> product.units.toString()
        else -> quantity
    }

    private fun buildProductName(
        product: ProductModel,
        context: Context,
        baseWeightSizeSpan: Int,
        baseQuantitySizeSpan: Int
    ): Spannable {
        // Whims use their capitalized displayName with amounts inside it highlighted; other
        // products get the quantity-and-name label. Both are black. baseWeightSizeSpan sizes the
        // name and baseQuantitySizeSpan sizes the quantity.
        return if (product.isWhim) {
            buildNameWithQuantity(
                context,
                product.displayName.capitalize(),
                baseWeightSizeSpan,
                baseQuantitySizeSpan,
                R.color.black
            )
        } else {
            val baseTextColor = R.color.black
            buildProductLabel(
                context,
                product,
                baseWeightSizeSpan,
                baseQuantitySizeSpan,
                baseTextColor
            )
        }
    }

    private fun buildProductLabel(
        context: Context,
        product: ProductModel,
        nameSize: Int,
        quantitySize: Int,
        color: Int
    ): Spannable {
        val quantity = product.totalQuantityWithChildren.toString()
        // For isWw sale types the quantity is followed directly by the lowercased unit, so 3 and
        // KG give 3kg. Others go through quantity_with_suffix.
        val quantityText = if (SaleTypes.isWw(product.saleTypeOrEmpty)) {
            quantity + product.unitType.lowercase()
        } else {
            context.getString(R.string.quantity_with_suffix, quantity)
        }
        val textSpan = SpannableStringBuilder()
        val textColor = ContextCompat.getColor(context, color)
        val colorSpan = ForegroundColorSpan(textColor)
        val initialLength = textSpan.length
        // Products preferred by the user show only their name. For the rest, a bold quantity plus
        // one space comes first, sized with quantitySize.
        if (!product.isPreferredByUser) {
            val quantitySizeSpan = AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(quantitySize)
            )
            val initialQuantityLength = textSpan.length
            val bold = StyleSpan(Typeface.BOLD)
            val initialBoldLength = textSpan.length
            textSpan.append(quantityText)
            textSpan.append(String.spaceString())
            textSpan.setSpan(
                bold, initialBoldLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textSpan.setSpan(
                quantitySizeSpan, initialQuantityLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The name always gets nameSize, whether or not a quantity precedes it.
        val nameSizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(nameSize)
        )
        val initialNameLength = textSpan.length
        textSpan.append(fromHtmlCompat(product.displayName))
        textSpan.setSpan(
            nameSizeSpan, initialNameLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The color span starts at the builder's beginning, so it covers both the quantity and the
        // name.
        textSpan.setSpan(
            colorSpan, initialLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return textSpan
    }

    /**
     * Colors the whole name and sizes it with nameSize; the regex step then gives matched amounts
     * bold and quantitySize.
     */
    private fun buildNameWithQuantity(
        context: Context,
        name: String,
        nameSize: Int,
        quantitySize: Int,
        color: Int
    ): Spannable {
        val textSpan = SpannableStringBuilder()
        val nameSizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(nameSize)
        )
        val initialLength = textSpan.length
        val textColor = ContextCompat.getColor(context, color)
        val colorSpan = ForegroundColorSpan(textColor)
        val initialColorLength = textSpan.length
        textSpan.append(name)
        textSpan.setSpan(
            colorSpan, initialColorLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textSpan.setSpan(
            nameSizeSpan, initialLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Highlights amounts inside the name, such as "2x" or "500gr"
        TextHelper.applyRegexSpans(
            textSpan,
            "([0-9]+(x|gr))",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(quantitySize))
        )
        return textSpan
    }

    private fun buildQuantityText(
        context: Context,
        isSuggestedProduct: Boolean,
        product: ProductModel
    ): CharSequence {
        // Suggested products pass a null quantity, and both branches render that as "?".
        val quantity = if (isSuggestedProduct) {
            null
        } else {
            "${product.totalQuantityWithChildren}"
        }
        // isWw sale types show the quantity with its unit. Others pass through resolveQuantity,
        // which uses units for products without child composition.
        return when {
            SaleTypes.isWw(product.saleTypeOrEmpty) -> buildNameWithUnit(
                context = context,
                name = product.displayName,
                quantity = quantity,
                unitType = product.unitType
            )

            else -> buildNameLine(
                context = context,
                name = product.displayName,
                quantity = resolveQuantity(isSuggestedProduct, product, quantity)
            )
        }
    }

    /**
     * A null quantity becomes "?" without the suffix. Otherwise quantity_with_suffix formats it
     * before the bold number is put in front of the name.
     */
    fun buildNameLine(context: Context, name: String, quantity: String?): CharSequence {
        val number = quantity?.let {
            context.getString(R.string.quantity_with_suffix, quantity)
        } ?: "?"

        return buildNameWithSuffix(
            context = context,
            name = name,
            number = number
        )
    }

    fun buildNameWithUnit(
        context: Context,
        name: String,
        quantity: String?,
        unitType: String?
    ): CharSequence {
        // The lowercased unit is glued to the quantity, so 2 and KG give 2kg. A null quantity
        // gives "?".
        val quantityText = quantity?.let {
            val suffix = unitType?.lowercase()
            "$quantity$suffix"
        } ?: "?"

        return buildNameWithSuffix(
            context = context,
            name = name,
            number = quantityText
        )
    }

    private fun buildNameWithSuffix(
        context: Context,
        name: String,
        number: String
    ): SpannableStringBuilder {
        // Produces the number in bold at font_h3, one unstyled space, then the name at
        // font_subtitle.
        val textSpan = SpannableStringBuilder()
        val bold = StyleSpan(Typeface.BOLD)
        val initialLength = textSpan.length
        val numberSizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(R.dimen.font_h3)
        )
        val initialNumberLength = textSpan.length
        textSpan.append(number)
        textSpan.setSpan(
            numberSizeSpan, initialNumberLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textSpan.setSpan(
            bold, initialLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // append returns the same builder, so nameLine and textSpan are one object, and the name
        // span starts right after the space.
        val nameLine = textSpan.append(String.spaceString())
        val nameSizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(R.dimen.font_subtitle)
        )
        val initialNameLength = nameLine.length
        nameLine.append(fromHtmlCompat(name))
        nameLine.setSpan(
            nameSizeSpan, initialNameLength, nameLine.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return nameLine
    }

    /**
     * Counts as added when the product is still to pick and was added by the user.
     */
    private fun isAddedProduct(product: ProductModel): Boolean {
        return product.isPickingToDo() && product.isFromUser()
    }

    /**
     * True for the found picking category or for any approved substitution.
     */
    private fun isProductFound(product: ProductModel): Boolean {
        return product.categoryType == ProductModel.PickingCategoryType.FOUND.value ||
            (
                product.priceDifferenceState.orEmpty().isNotEmpty() &&
                    product.priceDifferenceState == "confirmed" &&
                    product.isSubstitutionApproved()
                ) ||
            product.isSubstitutionApproved()
    }

    /**
     * && binds tighter than ||, so any one of five pairs is enough: pending substitution with a
     * pending price difference, pending substitution that is declined, any price-difference state
     * other than confirmed, temporary while picking is not finished, or a whim still pending.
     */
    private fun isProductProhibited(product: ProductModel): Boolean {
        return product.isSubstitutionPending() && product.isPriceDifferencePending() ||
            product.isSubstitutionPending() && product.isDeclinedAny() ||
            product.priceDifferenceState.orEmpty().isNotEmpty() &&
            product.priceDifferenceState != "confirmed" ||
            product.isTemporary && !product.isPickingFinished() ||
            product.isWhim && product.whimState == "pending"
    }

    private fun isProductRemoved(product: ProductModel): Boolean {
        // Only child products can count as removed here; removed top-level products are dimmed by
        // alphaFor instead.
        return product.isChildProduct && product.isRemovedCategory()
    }

    private fun isDeletedProduct(product: ProductModel): Boolean {
        // Deleted when the substitution is rejected, the product is flagged deleted, or it is a
        // canceled whim.
        return product.isSubstitutionRejected() && product.isPriceDifferencePending() ||
            product.isSubstitutionRejected() ||
            product.isDeleted ||
            product.isWhim && product.whimState == "canceled"
    }

    /**
     * Read with && before ||. A top-level product shows the icon when its order is not single, or
     * when it is neither in the product category nor limited stock. A child product shows it only
     * in the found or removed category.
     */
    private fun isIconVisible(product: ProductModel): Boolean {
        return (!product.orderIsSingle ||
            !product.isProductCategory() && !product.isLimitedStock()) &&
            !product.isChildProduct ||
            product.isChildProduct && (
                product.isFoundCategory() ||
                    product.isRemovedCategory()
                )
    }

    /**
     * Resizes ic_edit to size_edit_price on both sides and tints it R.color.valvavan. The result
     * is null when the drawable or either step yields null.
     */
    private fun getEditIcon(context: Context): Drawable? {
        return ContextDrawables.getDrawable(context, R.drawable.ic_edit)?.let { editIcon ->
            editIcon.resizeDrawable(
                context,
                R.dimen.size_edit_price,
                R.dimen.size_edit_price
            )?.tintDrawableWithResColor(
                context,
                R.color.valvavan
            )
        }
    }

    private fun appendProductName(
        textSpan: SpannableStringBuilder,
        context: Context,
        product: ProductModel,
        isSuggestedProduct: Boolean = false
    ) {
        textSpan.append(
            when {
                // Whims use their name with amounts highlighted, at subtitle size for the name and
                // h3 for amounts. Everything else goes through buildQuantityText, where
                // isSuggestedProduct hides the quantity.
                product.isWhim -> buildNameWithQuantity(
                    context = context,
                    name = product.name,
                    nameSize = R.dimen.font_subtitle,
                    quantitySize = R.dimen.font_h3,
                    color = R.color.black
                )

                else -> buildQuantityText(
                    context = context,
                    isSuggestedProduct = isSuggestedProduct,
                    product = product
                )
            }
        )
    }

    private fun appendLineBreak(
        textSpan: SpannableStringBuilder,
        context: Context,
        product: ProductModel,
        baseDescriptionTextSize: Int = R.dimen.font_subtitle
    ) {
        val baseDescriptionSizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(baseDescriptionTextSize)
        )
        val initialLength = textSpan.length
        // Non-whim products get an empty line between name and details; whims get a single line
        // break.
        if (!product.isWhim) {
            textSpan.append('\n')
        }

        textSpan.append('\n')
        // The newlines are sized with baseDescriptionTextSize, so the gap scales with the
        // description text.
        textSpan.setSpan(
            baseDescriptionSizeSpan, initialLength, textSpan.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun appendProductDetails(
        textSpan: SpannableStringBuilder,
        view: TextView,
        model: ProductModel,
        onEditClick: NullaryCallback<UnitObject>,
        editFlag: Boolean,
        baseDescriptionTextSize: Int = R.dimen.font_subtitle,
        appendPrices: Boolean = true
    ) {
        val context = view.context
        val baseDescriptionSizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(baseDescriptionTextSize)
        )
        // initialLength and descriptionSpan are the same offset. The color and size spans set at
        // the end therefore cover everything this call appended, including any edit icon.
        val initialLength = textSpan.length
        val blueShoeCove = context.resolveColor(R.color.blue_ship_cove)
        val descriptionColorSpan = ForegroundColorSpan(blueShoeCove)
        val descriptionSpan = textSpan.length
        val bold = StyleSpan(Typeface.BOLD)
        when {
            // A whim with prices gets only its bold total. A whim without prices falls to the else
            // branch like any other product.
            model.isWhim && appendPrices -> {
                val initialLengthPrice = textSpan.length
                textSpan.append(formatPrice(model.totalPriceValue))
                textSpan.setSpan(
                    bold, initialLengthPrice, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            else -> {
                // With a live price difference (see hasPrice), the price line comes first and then
                // the description in bold. Without one, getProductPriceText supplies the whole
                // bold text, which with appendPrices false is the fullName or empty.
                if (model.hasPrice()) {
                    if (appendPrices) {
                        appendPriceLine(textSpan, model, context)
                    }
                    val descriptionSpanBoldStyle = StyleSpan(Typeface.BOLD)
                    val startLength = textSpan.length
                    appendDescription(
                        textSpan, context, model, appendPrices
                    )
                    textSpan.setSpan(
                        descriptionSpanBoldStyle,
                        startLength,
                        textSpan.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    val startLength = textSpan.length
                    textSpan.append(
                        getProductPriceText(
                            context = context,
                            product = model,
                            showPrice = appendPrices
                        )
                    )
                    textSpan.setSpan(
                        bold, startLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                appendEditIcon(textSpan, context, editFlag, onEditClick, model)
                // Runs on every else path, even when no edit icon was appended.
                disableTextInteraction(view)
            }
        }

        // Blue ship cove color over the appended details; the name before them keeps its own
        // styling.
        textSpan.setSpan(
            descriptionColorSpan, descriptionSpan, textSpan.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textSpan.setSpan(
            baseDescriptionSizeSpan, initialLength, textSpan.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun buildUnitPriceSpannable(
        context: Context,
        unitPrice: Double?,
        priceDifference: Double?,
        quantity: Int
    ): Spannable {
        val (productUnitPrice, productUnitPriceDifference) = Pair(
            unitPrice,
            priceDifference
        )

        // Needs both values; otherwise the text is just formatPrice(0.0). The new unit price
        // spreads the total difference over the quantity: unit 10.0, difference 6.0 and quantity 3
        // give 6.0 / 3 + 10.0 = 12.0. That shows 10.0 struck through and grey, then 12.0 in bold.
        // A quantity of 0 gives an infinite or NaN amount, since Double division does not throw.
        return if (productUnitPrice != null && productUnitPriceDifference != null) {
            val newUnitPrice = formatAmount(
                productUnitPriceDifference / quantity + productUnitPrice
            )
            val productUnitPriceFormatted = formatAmount(productUnitPrice)

            val textSpan = SpannableStringBuilder()

            val strikeThroughSpan = StrikethroughSpan()
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.medium)
            )
            val initialSpanLength = textSpan.length

            textSpan.append(productUnitPriceFormatted)
            listOf(
                strikeThroughSpan, colorSpan
            ).forEach {
                textSpan.setSpan(
                    it, initialSpanLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            val initialPriceLength = textSpan.length
            val boldUnitPrice = StyleSpan(Typeface.BOLD)

            // The leading space separates the bold new price from the struck old one.
            textSpan.append(" $newUnitPrice")
            textSpan.setSpan(
                boldUnitPrice,
                initialPriceLength,
                textSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            textSpan
        } else {
            SpannableString.valueOf(formatPrice(0.0))
        }
    }

    private fun buildPriceDifferenceDescription(context: Context, product: ProductModel): Spannable {
        val textSpan = SpannableStringBuilder()
        if (SaleTypes.startsWithW(product.saleTypeOrEmpty)) {
            textSpan.append(
                context.getString(
                    R.string.format_colon,
                    context.getString(R.string.scan_total_price),
                    formatPrice(product.totalPriceWithDifference)
                )
            )
        } else {
            // Non-startsWithW sale types show the old unit price struck through, then the new one.
            // For example, 4.0 with a difference of -2.0 over 2 units gives 4.0 + (-1.0) = 3.0.
            // The description follows in both branches, though appendDescription adds nothing for
            // startsWithW.
            val previousPrice = formatAmount(product.unitPriceValue)
            val newPrice = formatAmount(
                product.unitPriceValue + product.totalPriceDifferenceValue / product.totalQuantityWithChildren
            )
            val strikeThroughSpan = StrikethroughSpan()
            val initialLength = textSpan.length
            textSpan.append(previousPrice)
            textSpan.setSpan(
                strikeThroughSpan, initialLength, textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textSpan.append(" $newPrice")
        }
        appendDescription(textSpan, context, product)
        return textSpan
    }

    /**
     * A live price difference means a nonzero total difference on a product that is neither
     * declined nor a rejected substitution.
     */
    private fun ProductModel.hasPrice(): Boolean {
        return totalPriceDifferenceValue != 0.0 &&
            !isDeclinedAny() &&
            !isSubstitutionRejected()
    }

    fun appendDescription(
        textSpan: SpannableStringBuilder,
        context: Context,
        model: ProductModel,
        appendPrices: Boolean = true
    ) {
        // Adds nothing for startsWithW sale types. Otherwise it appends a space, then either the
        // each-product word and the presentation quantity with its lowercased unit joined by
        // format_dash, or, without prices, just the fullName.
        if (SaleTypes.startsWithW(model.saleTypeOrEmpty)) return
        textSpan.append(String.spaceString())
        textSpan.append(
            when {
                appendPrices -> context.getString(
                    R.string.format_dash,
                    context.getString(R.string.copy_each_product),
                    context.getString(
                        R.string.format_pasted_phrases,
                        model.presentationQuantity,
                        model.unitType.lowercase()
                    )
                )

                else -> model.fullName
            }
        )
    }

    fun setProductNameHeading(textView: TextView, product: ProductModel) {
        // Heading sizes put the name at font_h3 and the quantity at font_h2; setProductNameBody
        // uses font_body and font_subtitle.
        textView.text = buildProductName(
            product = product,
            context = textView.context,
            baseWeightSizeSpan = R.dimen.font_h3,
            baseQuantitySizeSpan = R.dimen.font_h2
        )
    }

    fun setProductNameBody(textView: TextView, product: ProductModel) {
        textView.text = buildProductName(
            product = product,
            context = textView.context,
            baseWeightSizeSpan = R.dimen.font_body,
            baseQuantitySizeSpan = R.dimen.font_subtitle
        )
    }

    /**
     * A product as a store order's detail lists it: its name with the quantity, then the options the customer
     * chose (its toppings) a line each, or only the first of them.
     */
    fun setProductDetails(textView: TextView, product: ProductModel, showOnlyFirstOption: Boolean) {
        // take(1) keeps at most one option and yields none when the list is empty.
        val options = if (showOnlyFirstOption) product.listToppings.take(1) else product.listToppings
        textView.text = SpannableStringBuilder(
            buildProductName(product, textView.context, R.dimen.font_body, R.dimen.font_subtitle)
        ).apply {
            // Each option goes on its own line as unit, x, description, for example 2 x cheese.
            options.forEach { append('\n').append("${it.unit} x ${it.description}") }
        }
    }

    fun setProductDetailText(
        textView: TextView,
        product: ProductModel,
        showPrice: Boolean
    ) {
        // A description appears only when prices are hidden: fullName for unit sale types, else
        // approximateQuantity if it is set. Whims never show it.
        val description = when {
            showPrice -> String.emptyString()
            SaleTypes.isUnit(product.saleTypeOrEmpty) -> product.fullName
            product.approximateQuantity.isNotEmpty() ->
                product.approximateQuantity
            else -> String.emptyString()
        }
        textView.visibility = when {
            description.isNotEmpty() && !product.isWhim -> View.VISIBLE
            else -> View.GONE
        }
        textView.text = description
    }

    fun setProductPriceDetail(
        textView: TextView,
        product: ProductModel,
        showPrice: Boolean
    ) {
        // Whims show their total, products with a live difference show the old and new price, and
        // others use getProductPriceText. Hiding prices empties the first two cases, but the last
        // can still show fullName.
        val priceDetail: CharSequence = when {
            product.isWhim -> if (showPrice) formatPrice(product.totalPriceValue) else String.emptyString()
            product.hasPrice() -> if (showPrice) {
                buildPriceDifferenceDescription(textView.context, product)
            } else {
                String.emptyString()
            }
            else -> getProductPriceText(textView.context, product, showPrice)
        }
        textView.text = priceDetail
        // Visibility is read back from the text just set, so an empty result hides the view.
        textView.visibility = when {
            textView.text.isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun setPickingProductPrice(
        textView: TextView,
        product: ProductModel?,
        editFlag: Boolean = false,
        action: NullaryCallback<UnitObject> = PickingPriceAction,
        baseDescriptionTextSize: Int = R.dimen.font_subtitle,
        showPrice: Boolean = true
    ) {
        // Not a binding adapter. Builds only the details block, without the name, with
        // PickingPriceAction as the default edit callback.
        product?.let {
            val pickedName = SpannableStringBuilder()
            appendProductDetails(
                pickedName,
                textView,
                it,
                action,
                editFlag,
                baseDescriptionTextSize,
                showPrice
            )
            textView.text = pickedName
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setEditButtonStyle(button: Button, product: ProductModel?) {
        product?.let {
            // Temporary products get the grey outlined style with medium text; others get the
            // selector background with white text.
            if (product.isTemporary) {
                button.background = ContextDrawables.getDrawable(
                    button.context,
                    R.drawable.box_borders_gray_fill_with_white
                )
                button.setTextColor(
                    ContextCompat.getColor(button.context, R.color.medium)
                )
            } else {
                button.background = ContextDrawables.getDrawable(
                    button.context,
                    R.drawable.selector_background_button
                )
                button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
            }
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setAddButtonStyle(button: Button, product: ProductModel?) {
        product?.let {
            // The filled style applies, reading && before ||, when: the picking is in review with
            // no pending difference; the product is found and is either top-level or not declined;
            // or it is a child with a pending difference.
            val styleRes =
                if (product.isPickingInReview() &&
                    !product.isPriceDifferencePending() ||
                    product.isFoundCategory() &&
                    (!product.isChildProduct || !product.isDeclinedAny()) ||
                    product.isChildProduct && product.isPriceDifferencePending()
                ) {
                    R.drawable.selector_background_button
                } else {
                    R.drawable.box_borders_gray_fill_with_white
                }

            // Repeats the style condition above, so the two must change together to keep text
            // color and background matched.
            val textColor =
                if (product.isPickingInReview() &&
                    !product.isPriceDifferencePending() ||
                    product.isFoundCategory() &&
                    (!product.isChildProduct || !product.isDeclinedAny()) ||
                    product.isChildProduct && product.isPriceDifferencePending()
                ) {
                    R.color.white
                } else {
                    R.color.medium
                }

            button.background = ContextDrawables.getDrawable(button.context, styleRes)
            button.setTextColor(ContextCompat.getColor(button.context, textColor))
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setConfirmButtonStyle(button: Button, product: ProductModel?) {
        product?.let {
            // Rejected substitutions, temporary products and whims get the filled style; the text
            // color below uses the same condition.
            val styleRes =
                if (product.isSubstitutionRejected() ||
                    product.isTemporary ||
                    product.isWhim
                ) {
                    R.drawable.selector_background_button
                } else {
                    R.drawable.box_borders_gray_fill_with_white
                }

            val textColor =
                if (product.isSubstitutionRejected() ||
                    product.isTemporary ||
                    product.isWhim
                ) {
                    R.color.white
                } else {
                    R.color.medium
                }

            button.background = ContextDrawables.getDrawable(button.context, styleRes)
            button.setTextColor(ContextCompat.getColor(button.context, textColor))
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setFoundButtonText(button: Button, product: ProductModel?) {
        product?.let {
            // Offers to find the original only for an undeclined product that has a replacement.
            val textId = when {
                !product.isDeclinedAny() &&
                    product.replacedProduct != null -> {
                    R.string.copy_find_original
                }

                else -> R.string.scan_found
            }
            button.text = button.context.getString(textId)
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setCopyButtonText(button: Button, product: ProductModel?) {
        product?.let {
            val textId = when {
                product.isSubstitutionRejected() -> R.string.copy_change
                else -> R.string.copy_not_found
            }
            button.text = button.context.getString(textId)
        }
    }

    @JvmStatic
    @BindingAdapter
    fun loadProductImage(
        imageView: ImageView,
        product: ProductModel?,
        orderPickingStart: Boolean
    ) {

        product?.also {
            // The first match wins. Before picking starts, a replacement's image is shown.
            // Otherwise the product's own image is used when it has a preferred product, else the
            // removed product's image. When no branch matches, the view keeps its current image.
            when {
                (it.replacedProduct != null) && !orderPickingStart -> {
                    setImageUrlObservable(
                        imageView,
                        it.replacedProduct?.imageUrl,
                        R.drawable.ic_placeholder,
                        null
                    )
                }

                it.hasPreferredProduct() -> {
                    setImageUrlObservable(
                        imageView,
                        it.imageUrl,
                        R.drawable.ic_placeholder,
                        null
                    )
                }

                it.hasRemovedProduct() -> {
                    setImageUrlObservable(
                        imageView,
                        it.removedProduct?.imageUrl,
                        R.drawable.ic_placeholder,
                        null
                    )
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setNameAndComments(
        textView: TextView,
        userFirstName: String?,
        orderColor: String?,
        productComments: String?,
        showSlimVersion: Boolean?
    ) {
        // A null or invalid order color falls back to black.
        val nameUserColor = orderColor?.let {
            runCatching { Color.parseColor(orderColor) }.getOrNull()
        } ?: ContextCompat.getColor(textView.context, R.color.black)

        // A non-null name gets a colon and has its first letter upper-cased with Locale.ROOT.
        val user = userFirstName?.let {
            "${it}:"
        }?.capitalize(Locale.ROOT)
        val comments = SpannableStringBuilder()
        // The name prefix is bold and drawn in the order color.
        if (!user.isNullOrEmpty()) {
            val bold = StyleSpan(Typeface.BOLD)
            val initialLengthUserName = comments.length
            val userColorSpan = ForegroundColorSpan(nameUserColor)

            comments.append(user)
            comments.setSpan(
                userColorSpan, initialLengthUserName, comments.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            comments.setSpan(
                bold, initialLengthUserName, comments.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Text is assigned only here, so with null or empty comments the view keeps its previous
        // text and the name is never shown alone. A single space separates name and comments.
        if (!productComments.isNullOrEmpty()) {
            if (comments.isNotEmpty()) {
                comments.append(" ")
            }
            comments.append(productComments)
            textView.text = comments
            // The slim variant adds a rounded white box, spacing_standard side padding,
            // spacing_xxsmall top and bottom padding, and a spacing_empty bottom margin.
            if (showSlimVersion == true) {
                val horizontalSpaceSmall = textView.context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
                val verticalSpaceMini = textView.context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall)
                textView.setBackgroundResource(R.drawable.box_white_rounded_4dp_radius)
                textView.setPadding(
                    horizontalSpaceSmall,
                    verticalSpaceMini,
                    horizontalSpaceSmall,
                    verticalSpaceMini
                )
                textView.setMargins(bottomMargin = textView.context.resources.getDimensionPixelSize(R.dimen.spacing_empty))
            }
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setSubstitutionTagText(
        textView: TextView,
        currentShoppingItem: ProductModel?
    ) {
        currentShoppingItem?.let {
            // Whims always get the whim-deleted text, deleted products awaiting approval get the
            // pending-removal text, and all others get the deleted-product tag.
            val textId = when {
                it.isWhim -> R.string.whim_deleted
                it.isDeleted && it.approvalStatus == "pending" ->
                    R.string.substitutions_removal_pending
                else -> R.string.product_substitution_tag_deleted_product
            }
            textView.setText(textId)
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setProductViewName(
        textView: TextView,
        item: ProductModelView?,
        pickingStartedByUser: Boolean
    ) {
        item?.run {
            val product = orderProduct
            // Same priority as loadProductImage, so the name and image describe the same product.
            // When no branch matches, the text is left as it was.
            when {
                product.replacedProduct != null && !pickingStartedByUser -> {
                    setProductNameWithUnits(
                        textView = textView,
                        product = product.replacedProduct!!,
                        showPrice = showPrice
                    )
                }

                product.hasPreferredProduct() -> {
                    setProductNameWithUnits(
                        textView = textView,
                        product = product,
                        showPrice = showPrice
                    )
                }

                product.hasRemovedProduct() -> {
                    product.removedProduct?.let { removedProduct ->
                        setProductNameWithUnits(
                            textView = textView,
                            product = removedProduct,
                            showPrice = showPrice
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setLayoutVisibility(
        layout: ConstraintLayout,
        item: ProductModelView?,
        isPrice: Boolean
    ) {
        item?.run {
            // Shown when there is a removed or replaced product, or when isPrice is set.
            layout.visibility = when {
                orderProduct.hasRemovedProduct() -> View.VISIBLE
                orderProduct.replacedProduct != null -> View.VISIBLE
                isPrice -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    fun setProductNameWithUnits(
        textView: TextView,
        product: ProductModel,
        isAtiendeOrder: Boolean = false,
        appendDescription: Boolean = true,
        editFlag: Boolean = false,
        action: NullaryCallback<UnitObject> = OnHoldNameAction,
        showPrice: Boolean = true
    ) {
        val textSpan = SpannableStringBuilder()
        val context = textView.context
        // isAtiendeOrder is passed as appendProductName's isSuggestedProduct, so true replaces the
        // quantity with "?". With appendDescription false only the name line is set.
        appendProductName(textSpan, context, product, isAtiendeOrder)
        if (appendDescription) {
            appendLineBreak(
                textSpan,
                textView.context,
                product
            )
            // The edit callback defaults to OnHoldNameAction, and showPrice controls whether
            // prices or fullName-style text appear.
            appendProductDetails(
                textSpan,
                textView,
                product,
                action,
                editFlag,
                appendPrices = showPrice
            )
        }
        textView.text = textSpan
    }

    @JvmStatic
    @BindingAdapter
    fun setPickingVisibility(textView: TextView, product: ProductModel?) {
        product ?: return
        // Shown only for declined, non-rejected products, after PriceDifferenceBinder writes the
        // message. A rejection wins over a decline.
        textView.visibility = when {
            product.isSubstitutionRejected() -> {
                View.GONE
            }
            product.isDeclinedAny() -> {
                PriceDifferenceBinder.bindMessage(
                    textView,
                    product.priceDifferenceState,
                    product.priceDifferenceMessage
                )
                View.VISIBLE
            }
            else ->
                View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setProductName(
        textView: TextView,
        product: ProductModel?,
        showEditPrice: Boolean?,
        action: NullaryCallback<UnitObject>?,
        showPrice: Boolean?
    ) {
        // Nullable layout inputs fall back to no edit icon, NameDescriptionAction and shown
        // prices.
        product?.let { productFound ->
            val productNameFormatted = SpannableStringBuilder()
            val context = textView.context
            appendProductName(productNameFormatted, context, productFound)
            appendLineBreak(
                productNameFormatted,
                textView.context,
                productFound
            )
            appendProductDetails(
                productNameFormatted,
                textView,
                productFound,
                action ?: NameDescriptionAction,
                showEditPrice ?: false,
                appendPrices = showPrice ?: true
            )

            textView.text = productNameFormatted
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setDeleteTitle(
        textView: TextView,
        productName: String?,
        pickingStartedByUser: Boolean,
        productRemoved: Boolean,
        isRefund: Boolean
    ) {
        // Once the user has started picking, the fixed delete title is bold at font_h4. Otherwise
        // the chosen title has its first line bold and at font_h4.
        when {
            pickingStartedByUser -> {
                val textPickingTitle = SpannableStringBuilder()

                val baseDeleteSizeSpan = AbsoluteSizeSpan(
                    textView.context.resources.getDimensionPixelSize(R.dimen.font_h4)
                )
                val initialLengthPickingTitle = textPickingTitle.length

                val bold = StyleSpan(Typeface.BOLD)
                val initialPickingTitle = textPickingTitle.length
                textPickingTitle.append(textView.context.getString(R.string.picking_title_delete_product))
                textPickingTitle.setSpan(
                    bold,
                    initialPickingTitle,
                    textPickingTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textPickingTitle.setSpan(
                    baseDeleteSizeSpan,
                    initialLengthPickingTitle,
                    textPickingTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.text = textPickingTitle
            }
            else ->
                // Enlarges and bolds the first line of the title
                textView.text = TextHelper.applyRegexSpans(
                    when {
                        // isRefund wins over productRemoved, and only the not-replace title embeds
                        // productName. In a title such as Remove followed by a newline and
                        // details, only Remove and its newline match the first-line regex.
                        isRefund -> textView.context.getString(R.string.picking_force_refund_title)
                        productRemoved -> {
                            textView.context.getString(R.string.picking_title_not_replace, productName)
                        }
                        else -> textView.context.getString(R.string.picking_refund_title_delete)
                    },
                    "^(.*?)\\n",
                    AbsoluteSizeSpan(
                        textView.context.resources.getDimensionPixelSize(R.dimen.font_h4)
                    ),
                    StyleSpan(Typeface.BOLD)
                )
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setPriceText(textView: TextView, price: String) {
        val amount =
            if (price.toDouble() > 0.0) {
                val priceSpan = SpannableStringBuilder()
                val baseTextSize = R.dimen.font_body
                val baseTextSizeSpan = AbsoluteSizeSpan(
                    textView.context.resources.getDimensionPixelSize(baseTextSize)
                )
                val initialPriceLength = priceSpan.length
                val colorPrice = ContextCompat.getColor(textView.context, R.color.black)
                val colorSpanText = ForegroundColorSpan(colorPrice)
                val initialCoverIndexText = priceSpan.length
                priceSpan.append(
                    formatAmount(price.toDouble())
                )
                priceSpan.setSpan(
                    colorSpanText, initialCoverIndexText, priceSpan.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                priceSpan.setSpan(
                    baseTextSizeSpan, initialPriceLength, priceSpan.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                priceSpan
            } else {
                ""
            }

        textView.text = amount
    }

    @JvmStatic
    @BindingAdapter
    fun setVisibleIfBoth(textView: TextView, hasElement: Boolean, showEdit: Boolean) {
        textView.visibility = when {
            hasElement && showEdit -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter
    fun setPriceDifferenceContainerVisibility(container: View, product: ProductModel?) {
        // A null product yields null, which orFalse turns into hidden. A removed child never shows
        // the container. Otherwise it shows for a declined product whose substitution is pending
        // or approved or whose difference is not confirmed, or for a pending difference without a
        // rejected substitution.
        val isVisible = product?.let {
            (!it.isChildProduct || !it.isRemovedCategory()) &&
                (
                    it.isDeclinedAny() && (it.isSubstitutionPending() || it.isSubstitutionApproved() || !it.isPriceDifferenceConfirmed) ||
                        it.isPriceDifferencePending() && !it.isSubstitutionRejected()
                    )
        }
        container.visibility = if (!isVisible.orFalse()) View.GONE else View.VISIBLE
    }
}
