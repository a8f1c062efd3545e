/*
 * Turns product, whim, code, price, category and status data into the text of TextViews and
 * EditTexts, mostly as spannable strings with their own sizes, weights and colors. Most public
 * functions are data binding adapters that layouts call with bound values. A null model usually
 * leaves the view as it is. Product names with a quantity or unit come from DetailProductBinding.
 * Status and price tags go through PriceDifferenceBinder. Enlarging the first line, or a matched
 * piece of text, is done by TextHelper.applyRegexSpans. Private builders such as
 * buildNameWithPrefix and buildSuffixedText are shared by several adapters, so changing them
 * changes every screen that uses them.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.extensions.appendDrawable
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AddWhimModel
import com.valvavan.rennenia.viewModels.SaleType
import com.valvavan.rennenia.viewModels.UnitType
import com.valvavan.shopper.R
import java.util.Locale

object ProductTextBinder {

    /**
     * Returns the same builder either way, so bindWhimProductText can keep chaining appends after
     * it; when the flag is false nothing is added.
     */
    private fun appendDescription(builder: SpannableStringBuilder, context: Context, product: ProductModel, mustShowProductDescription: Boolean): SpannableStringBuilder {
        if (mustShowProductDescription) {
            DetailProductBinding.appendDescription(builder, context, product)
        }
        return builder
    }

    /**
     * For a sale type that SaleTypes.startsWithW accepts, this gives a labelled total price via
     * format_colon. For any other, it gives the unit price plus the "each" word via
     * format_two_words, then joins that to the full name with format_dash.
     */
    private fun buildSubtitleText(context: Context, model: ProductModel): String {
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

    /**
     * The branches are checked in order: a product the user preferred always shows only its bare
     * name, even when its sale type is Ww. Other Ww products get their quantity and unit attached.
     * The rest get a name line whose quantity comes from DetailProductBinding.resolveQuantity.
     */
    private fun buildProductText(context: Context, product: ProductModel): CharSequence {
        return when {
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
        // A null code shows as "-". The label is uppercased using the device's default locale.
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

    /**
     * A null price shows as "-" instead of a formatted amount.
     */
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

    /**
     * Null parts count as empty strings, and only the second part is lowercased. Nothing is put
     * between them, so "Pack" and "OF 6" become "Packof 6".
     */
    @JvmStatic
    fun setPrefixedText(textView: TextView, s1: String?, s2: String?) {
        val aux1 = s1 ?: ""
        val aux2 = s2 ?: ""
        textView.text = aux1 + aux2.lowercase()
    }

    /**
     * A null model leaves the text untouched. Whims use both flags; other products go to
     * bindProductText with showPrice only.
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

    /**
     * The pattern matches from the start of the text through its first newline, so the subtitle
     * font size covers only what the format places on the first line.
     */
    private fun setTwoLineText(view: TextView, value: CharSequence) {
        view.text = TextHelper.applyRegexSpans(
            value, "^(.*?)\\n",
            AbsoluteSizeSpan(view.context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
        )
    }

    private fun bindProductText(view: TextView, model: ProductModel, showDetails: Boolean) {
        // Combo products never get the description appended; every other product does.
        DetailProductBinding.setProductNameWithUnits(
            view,
            model,
            appendDescription = !model.isCombo(),
            showPrice = showDetails
        )
    }

    /**
     * The whim name always shows. When showPrice is set, the optional description, a newline and
     * the total price follow it, all in caption size.
     */
    private fun bindWhimProductText(view: TextView, model: ProductModel, showDescription: Boolean, showPrice: Boolean) {
        val textBuilder = SpannableStringBuilder().append(buildProductText(view.context, model))
        if (showPrice) {
            val priceSpan = AbsoluteSizeSpan(view.context.resources.getDimensionPixelSize(R.dimen.font_caption1))
            // The span start is taken before the description is added, so the description gets the
            // caption size along with the price.
            val start = textBuilder.length
            // The append chain runs before the setSpan arguments are evaluated, so
            // textBuilder.length there is the end after all appends.
            appendDescription(textBuilder, view.context, model, showDescription)
                .append('\n')
                .append(formatPrice(model.totalPriceValue))
                .setSpan(priceSpan, start, textBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        view.text = textBuilder
    }

    /**
     * Two lines: the name, then either the price subtitle from buildSubtitleText or the full name;
     * the first line is enlarged the same way as in setTwoLineText.
     */
    fun setProductText(textView: TextView, model: ProductModel, withSubtitle: Boolean) {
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

    /**
     * Builds a whim's title from AddWhimModel instead of ProductModel. Weight sales show the
     * weight as whole grams, cut toward zero, so 250.7 shows "250"; a null weight passes a null
     * quantity. Other sales show the item count.
     */
    fun setWhimText(textView: TextView, model: AddWhimModel?, showDetails: Boolean) {
        model ?: return
        val context = textView.context
        val infoText = model.quantity.toString()
        val titleLabel: CharSequence = if (model.saleType == SaleType.WEIGHT) {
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
            // The caption span starts before the two newlines, so the blank line between the title
            // and the price also takes the caption size.
            val start = textBuilder.length
            textBuilder.append('\n')
                .append('\n')
                .append(priceText)
                .setSpan(priceSpan, start, textBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = textBuilder
    }

    /**
     * Maps a picking category type string to its heading; any type not listed here gives an empty
     * string.
     */
    fun getPickingCategoryText(context: Context, type: String): CharSequence {
        return when (type) {
            ProductModel.PickingCategoryType.REMOVED.value ->
                context.getString(R.string.picking_corridor_refunded)
            ProductModel.PickingCategoryType.FOUND.value ->
                context.getString(R.string.picking_corridor_found)
            ProductModel.PickingCategoryType.USER_NOTIFIED.value ->
                buildCustomerNotifiedText(context)
            else ->
                ""
        }
    }

    /**
     * Sets the status tag text and colors from the product; a null product leaves the view
     * unchanged.
     */
    @JvmStatic
    @BindingAdapter(value = ["tagProductText"])
    fun bindTag(textView: TextView, product: ProductModel?) {
        product?.let {
            bindStatusTag(textView, product)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["insertValueHint"])
    fun bindInsertValueHint(textView: TextView, value: String?) {
        // A null value leaves the previous text in place.
        value?.let {
            val context = textView.context
            textView.text = context.getString(R.string.copy_insert_a_value_close_to, it)
        }
    }

    /**
     * Hides the title for a rejected substitution, for a price difference that is already
     * confirmed, and for a removed child product. Otherwise PriceDifferenceBinder writes the title
     * from the difference state. This adapter itself never sets the view back to VISIBLE.
     */
    @JvmStatic
    @BindingAdapter(value = ["productPriceTitle"])
    fun bindPrice(textView: TextView, product: ProductModel?) {
        product?.let {
            if (it.isSubstitutionRejected() ||
                it.isPriceDifferenceConfirmed ||
                it.isChildProduct && it.isRemovedCategory()) {
                textView.visibility = View.GONE
            } else {
                PriceDifferenceBinder.bindTitle(
                    textView,
                    product.priceDifferenceState,
                    product.priceDifferenceTitle
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["productText", "isEditOrderSubstitution", "weightUnit", "isConfirmWeightFlow"],
        requireAll = false
    )
    /**
     * With requireAll = false, attributes a layout leaves out arrive as false or null, the same as
     * the Kotlin defaults here. Whims show only their name.
     */
    fun bindQuantity(
        textView: TextView,
        product: ProductModel?,
        isEditOrderSubstitution: Boolean = false,
        weightUnit: String? = null,
        isConfirmWeightFlow: Boolean = false
    ) {
        product?.let {
            textView.text = if (it.isWhim) {
                it.name
            } else {
                buildProductQuantityText(textView.context, it, isEditOrderSubstitution, weightUnit, isConfirmWeightFlow)
            }
        }
    }

    /**
     * A Ww sale type gets the weight format with the unit lowercased; everything else gets the
     * count format.
     */
    private fun buildProductQuantityText(
        context: Context,
        product: ProductModel,
        isEditOrderSubstitution: Boolean,
        weightUnit: String?,
        isConfirmWeightFlow: Boolean
    ) = if (SaleTypes.isWw(product.saleType)) {
        buildWeightText(
            context = context,
            name = product.name,
            quantityWithChildren = product.totalQuantityWithChildren,
            unitType = product.unitType.lowercase(),
            isEditOrderSubstitution = isEditOrderSubstitution,
            weightUnit = weightUnit,
            isConfirmWeightFlow = isConfirmWeightFlow
        )
    } else {
        buildQuantityText(
            context = context,
            name = product.name,
            quantityWithChildren = product.totalQuantityWithChildren
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["tooltipText"])
    fun bindIconText(textView: TextView, tooltipDataModel: TooltipDataModel?) {
        // Shown only when a model is present and its showTooltip flag is set; in every other case
        // the view is GONE.
        if (tooltipDataModel != null && tooltipDataModel.showTooltip) {
            textView.visibility = View.VISIBLE
            textView.text = tooltipDataModel.tooltipData.text
            val iconSize = textView.resources.getDimensionPixelSize(R.dimen.icon_normal)
            val icon = ResourcesCompat.getDrawable(
                textView.resources,
                tooltipDataModel.tooltipData.iconRes,
                null
            )?.apply {
                // setCompoundDrawables draws nothing without bounds, so the icon is given a square
                // of icon_normal size here.
                setBounds(0, 0, iconSize, iconSize)
            }
            textView.setCompoundDrawables(icon, null, null, null)
            // Padding depends on the line count, which is only known after layout
            textView.post { adjustVerticalPadding(textView) }
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Uses the same padding at top and bottom: spacing_standard when the text wraps to more than
     * one line, spacing_medium for a single line.
     */
    private fun adjustVerticalPadding(textView: TextView) {
        val context = textView.context
        val padding = getVerticalPadding(context, textView.lineCount)
        textView.setPadding(
            textView.paddingLeft,
            padding,
            textView.paddingRight,
            padding
        )
    }

    /**
     * The first branch that matches wins, so the order decides which tag a product with several
     * flags gets. If no branch matches, the view is hidden.
     */
    private fun bindStatusTag(view: TextView, product: ProductModel) {
        when {
            product.isApprovedByPicker() && product.isDeleted -> {
                PriceDifferenceBinder.setTextWithColors(
                    view,
                    view.context.getString(R.string.copy_tag_picker_approved_refund),
                    R.color.yellow_typo_dark,
                    R.color.yellow_light
                )
            }
            // Both picker-approved branches come before the rejection check, so a picker approval
            // takes precedence over a rejected substitution.
            product.isApprovedByPicker() && product.isSubstitutionApproved() -> {
                PriceDifferenceBinder.setTextWithColors(
                    view,
                    view.context.getString(R.string.copy_tag_picker_approved_replacement),
                    R.color.yellow_typo_dark,
                    R.color.yellow_light
                )
            }
            product.isSubstitutionRejected() -> {
                PriceDifferenceBinder.setTextWithColors(
                    view,
                    view.context.getString(
                        if (product.isTemporary) {
                            R.string.product_rejected_tag_temporal
                        } else {
                            R.string.substitutions_not_approved_by_user
                        }
                    ),
                    R.color.color_red_dark,
                    R.color.red_light
                )
            }
            // A pending substitution on a product that is not deleted gets a text picked by
            // getPendingApprovalStringRes.
            !product.isDeleted && product.isSubstitutionPending() -> {
                PriceDifferenceBinder.setTextWithColors(
                    view,
                    view.context.getString(getPendingApprovalStringRes(product)),
                    R.color.yellow_typo_dark,
                    R.color.yellow_light
                )
            }
            // Only deleted products get here, because pending ones that are not deleted matched
            // the branch above.
            product.isSubstitutionPending() -> {
                PriceDifferenceBinder.setTextWithColors(
                    view,
                    view.context.getString(R.string.substitutions_removal_pending),
                    R.color.yellow_typo_dark,
                    R.color.yellow_light
                )
            }
            product.isWhim && product.whimState == "pending" -> {
                PriceDifferenceBinder.setTextWithColors(
                    view,
                    view.context.getString(R.string.whim_pending_approval_client),
                    R.color.yellow_typo_dark,
                    R.color.yellow_light
                )
            }
            // A canceled whim in the removed category skips this tag, so a removed child can still
            // get the combo refund tag below.
            !product.isRemovedCategory() && product.isWhim &&
                product.whimState == "canceled" -> {
                PriceDifferenceBinder.setTextWithColors(
                    view,
                    view.context.getString(R.string.whim_rejected_client),
                    R.color.color_red_dark,
                    R.color.red_light
                )
            }
            product.isRemovedCategory() && product.isChildProduct -> {
                PriceDifferenceBinder.setTextWithColors(
                    view,
                    view.context.getString(R.string.copy_refund_product_combo),
                    R.color.color_red_dark,
                    R.color.red_light
                )
            }
            else -> view.isGone = true
        }
    }

    /**
     * Temporary products are checked first, then products with a suggestion; all others get the
     * generic pending text.
     */
    private fun getPendingApprovalStringRes(product: ProductModel) =
        when {
            product.isTemporary -> R.string.product_pending_approval_client
            product.hasProductSuggestion() -> R.string.substitutions_custumer_sugest_product
            else -> R.string.substitutions_substitution_pending
        }

    /**
     * Only the two review category types get a heading; any other type gives an empty string.
     */
    fun getReviewCategoryText(context: Context, type: String): CharSequence {
        return when (type) {
            ProductModel.PickingCategoryType.VALVAVAN_REVIEW.value ->
                buildReviewText(context.getString(R.string.picking_corridor_review_valvavan))
            ProductModel.PickingCategoryType.USER_REVIEW.value ->
                buildReviewText(context.getString(R.string.picking_corridor_review_customer))
            else -> ""
        }
    }

    /**
     * CHANGE uses the same two-line review style as the review categories, and LIMITED_STOCK gets
     * a bold label with an info icon. Any other type shows the product's own category string as it
     * is.
     */
    fun getCategoryText(context: Context, productModel: ProductModel): CharSequence =
        when (productModel.categoryType) {
            ProductModel.PickingCategoryType.CHANGE.value -> {
                buildReviewText(context.getString(R.string.product_category_type_changes))
            }
            ProductModel.PickingCategoryType.LIMITED_STOCK.value -> {
                buildLimitedStockText(context)
            }
            else -> productModel.category
        }

    @JvmStatic
    @BindingAdapter("focusVisible")
    fun focusIfRequested(editText: EditText, shouldFocus: Boolean) {
        // False does nothing; it never clears focus that the field already has.
        if (shouldFocus) {
            editText.requestFocus()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["productText", "viewType", "isUserPreferenceSubstitution"], requireAll = true)
    fun bindPickedProductText(
        textView: TextView,
        product: ProductModel?,
        viewType: String?,
        isUserPreferenceSubstitution: Boolean
    ) {
        // The product and view type are paired and unpacked again; if either is null the text
        // stays unchanged.
        val viewData = product to viewType
        val productModel = viewData.first
        val view = viewData.second
        if (productModel == null || view == null) return

        // The checks run in order. Ww in check_product gives a bold quantity and unit, for example
        // "3kg", before the name. Ww or weighted in a replace view gives a label from
        // buildQuantityLabel. A sale type starting with W in check_product or add_product gives
        // the bare name. Anything else gives the quantity text plus the total price.
        textView.text = when {
            SaleTypes.isWw(productModel.saleType) && view == "check_product" -> {
                buildNameWithPrefix(
                    context = textView.context,
                    name = productModel.name,
                    beforeName = productModel.totalQuantityWithChildren.toString() + productModel.unitType,
                    beforeNameRes = R.dimen.font_h3,
                    nameRes = R.dimen.font_subtitle
                )
            }
            ProductDialogPrefs.isWwOrWeighted(productModel.saleType) &&
                view in listOf("replace_product", "replace_whim") -> {

                buildNameWithPrefix(
                    context = textView.context,
                    name = productModel.name,
                    beforeName = buildQuantityLabel(isUserPreferenceSubstitution, productModel),
                    beforeNameRes = R.dimen.font_h3,
                    nameRes = R.dimen.font_subtitle
                )
            }
            isValidSaleView(productModel.saleType, view) -> {
                productModel.name
            }
            else -> {
                buildNameWithPrice(
                    context = textView.context,
                    product = productModel,
                    price = formatPrice(productModel.totalPriceValue)
                )
            }
        }
    }

    /**
     * Shows "?" when the quantity is left to the user's choice: a preference substitution, a
     * product the user preferred, or one taken from a suggestion. Otherwise quantity and unit are
     * joined with no space, for example "2kg".
     */
    private fun buildQuantityLabel(
        isUserPreferenceSubstitution: Boolean,
        productModel: ProductModel
    ): String {
        return if (isUserPreferenceSubstitution || productModel.isPreferredByUser || productModel.isFromSuggested()) {
            "?"
        } else {
            productModel.totalQuantityWithChildren.toString() + productModel.unitType
        }
    }

    /**
     * The saleType may be null; orEmpty turns it into an empty string before the prefix check.
     */
    private fun isValidSaleView(saleType: String?, viewType: String) =
        SaleTypes.startsWithW(saleType.orEmpty()) && listOf(
            "check_product",
            "add_product"
        ).contains(viewType)

    /**
     * Both the icon and the text below follow isUserChooses, so the tag icon always agrees with
     * its text.
     */
    private fun getTagIconRes(product: ProductModel) =
        if (product.isUserChooses()) R.drawable.ic_tag_replacement else R.drawable.ic_tag_refund

    private fun getTagStringRes(product: ProductModel) =
        if (product.isUserChooses()) {
            R.string.copy_tag_user_preferences_user_chooses
        } else {
            R.string.copy_tag_user_preferences_refund
        }

    /**
     * Unlike bindIconText, this uses the drawable's intrinsic bounds, so no size has to be set by
     * hand.
     */
    @JvmStatic
    @BindingAdapter(value = ["productTagText"], requireAll = false)
    fun bindTagWithIcon(textView: TextView, product: ProductModel?) {
        product?.let {
            val context = textView.context
            textView.text = context.getString(getTagStringRes(it))
            textView.compoundDrawablePadding = textView.context.resources.getDimensionPixelSize(
                R.dimen.spacing_xxsmall
            )
            textView.setCompoundDrawablesWithIntrinsicBounds(getTagIconRes(it), 0, 0, 0)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["deletedTagText"])
    fun bindDeletedTag(textView: TextView, product: ProductModel?) {
        product?.let {
            // A removed product gets the "deleted" text and any other product gets the "removal"
            // text. It is visible only when it is removed or has a suggestion, so for every other
            // product the text is set but hidden.
            PriceDifferenceBinder.setStringResource(
                textView,
                if (it.hasRemovedProduct()) {
                    R.string.picking_tag_deleted_product
                } else {
                    R.string.substitutions_removal_product
                },
                R.color.color_red_dark,
                R.color.red_light
            )

            textView.isVisible = it.hasRemovedProduct() || it.hasProductSuggestion()
        }
    }

    /**
     * Uses a color other than black only when the error flag is set and the weight is positive; a
     * null weight counts as zero through orZero and stays black.
     */
    @JvmStatic
    @BindingAdapter(value = ["textColorShowInputWeightError", "textColorShowInputWeight"])
    fun setWeightErrorColor(editText: EditText, showWeightError: Boolean, weight: Double?) {
        editText.setTextColor(
            ContextCompat.getColor(
                editText.context,
                if (showWeightError && weight.orZero() > 0.0) R.color.valvavan
                else R.color.black
            )
        )
    }

    /**
     * The red border needs both the flag and a positive value; a null value counts as zero, so it
     * gives the plain rounded background.
     */
    @JvmStatic
    @BindingAdapter("errorBackground", "errorShowInputWeight")
    fun setErrorBackground(
        constraintLayout: ConstraintLayout,
        showError: Boolean,
        value: Double?
    ) {
        constraintLayout.background = AppCompatResources.getDrawable(
            constraintLayout.context,
            if (showError.orFalse() && value.orZero() > 0.0)
                R.drawable.background_border_red_radius_fivedp
            else R.drawable.background_radius_fivedp
        )
    }

    /**
     * A selected lot gets blue-gray text on a blue-gray circle; any other gets the medium color on
     * the medium circle.
     */
    @JvmStatic
    @BindingAdapter("shopperIdBackground")
    fun setCircleBackground(textView: TextView, isSelectedLot: Boolean) {
        val textColorRes = if (isSelectedLot) R.color.blue_gray else R.color.medium
        val backgroundRes = if (isSelectedLot.orFalse()) {
            R.drawable.circle_background_blue_gray
        } else {
            R.drawable.circle_background_medium
        }
        textView.setTextColor(ContextCompat.getColor(textView.context, textColorRes))
        textView.setBackgroundResource(backgroundRes)
    }

    @JvmStatic
    @BindingAdapter("isSelectedLot")
    fun setTextColorByState(textView: TextView, isSelectedLot: Boolean) {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (isSelectedLot) R.color.blue_gray else R.color.medium
            )
        )
    }

    /**
     * Puts a separator in front of the value, so "3" shows as " / 3"; a null value leaves the text
     * unchanged.
     */
    @JvmStatic
    @BindingAdapter("formatSubstitutesNumber")
    fun bindSeparatedValue(textView: TextView, value: String?) {
        value?.let { textView.text = " / " + it }
    }

    /**
     * The field is rewritten only when the value parsed from its current text differs from the
     * bound value, so text that already holds that amount is left as typed.
     */
    @JvmStatic
    @BindingAdapter("valueInputWeight")
    fun bindFormattedWeight(editText: EditText, value: Double?) {
        value?.let {
            val amountValue = value.toDouble()
            val amountEditText = translate(editText.text.toString()).toDouble()
            val prefCountryCode = AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE)
            val formatedAmount = formatAmount(amountValue)
            if (amountEditText != amountValue) {
                editText.setText(translate(formatedAmount))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("valueInputInteger")
    fun bindIntegerValue(editText: EditText, value: Double?) {
        value?.let {
            val amountValue = value.toDouble()
            val amountEditText = editText.text.toString().takeIf { text -> text.isNotEmpty() }
            val currentValue = (amountEditText ?: "0.0").toDouble()
            if (currentValue != amountValue) {
                editText.setText(amountValue.toInt().toString())
            }
        }
    }

    @JvmStatic
    @BindingAdapter("maxQuantity", "inputText")
    fun limitInputToMax(editText: EditText, item: String?, text: String?) {
        // Both the text and the maximum must be integer strings, or toInt throws
        // NumberFormatException. An empty text counts as "0". Example: maximum "10" and text "105"
        // give "10", with the cursor at the end.
        text?.let { currentText ->
            item?.also {
                val valueText = currentText.takeIf { value -> value.isNotEmpty() } ?: "0"
                val currentValue = valueText.toInt()
                val maxValue = it.toInt()
                // Drops the last typed character when the value exceeds the maximum
                if (currentValue > maxValue) {
                    val newValue = valueText.substring(0, valueText.length - 1)
                    editText.setText(newValue)
                    editText.setSelection(newValue.length)
                }
            }
        }
    }

    /**
     * A body-size, bold, black label, then three spaces and the info drawable; the color comes
     * from the application context, not the given one.
     */
    private fun buildLimitedStockText(context: Context): CharSequence {
        val spannable = SpannableStringBuilder()
        spannable.inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))) {
            bold {
                color(ContextCompat.getColor(ValvavanApplication.instance, R.color.black)) {
                    append(context.getString(R.string.copy_limited_stock))
                    append(String.spaceString())
                    append(String.spaceString())
                    append(String.spaceString())
                    AppCompatResources.getDrawable(context, R.drawable.ic_info)?.let {
                        appendDrawable(it)
                    }
                }
            }
        }
        return spannable
    }

    /**
     * Two parts: the given text in body size and black, ending in a newline from appendLine, then
     * the review subtitle in caption size and the medium color. Resources come from the
     * application instance, so no context is needed.
     */
    private fun buildReviewText(text: CharSequence): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.inSpans(
            AbsoluteSizeSpan(ValvavanApplication.instance.resources.getDimensionPixelSize(R.dimen.font_body))
        ) {
            color(ContextCompat.getColor(ValvavanApplication.instance, R.color.black)) {
                appendLine(text)
            }
        }
            .inSpans(
                AbsoluteSizeSpan(ValvavanApplication.instance.resources.getDimensionPixelSize(R.dimen.font_caption1))
            ) {
                color(ContextCompat.getColor(ValvavanApplication.instance, R.color.medium)) {
                    append(ValvavanApplication.instance.getString(R.string.picking_corridor_review_subtitle))
                }
            }
        return spannable
    }

    /**
     * Same two-part layout as buildReviewText, but the title and subtitle are fixed strings and
     * resources come from the given context.
     */
    private fun buildCustomerNotifiedText(context: Context): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))) {
            color(ContextCompat.getColor(context, R.color.black)) {
                appendLine(context.getString(R.string.picking_corridor_notified_customer))
            }
        }
            .inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_caption1))) {
                color(ContextCompat.getColor(context, R.color.medium)) {
                    append(context.getString(R.string.picking_corridor_notified_customer_subtitle))
                }
            }
        return spannable
    }

    /**
     * In an edit-order substitution outside the confirm-weight flow, the weightUnit is shown as a
     * bold prefix, or "?" when it is null. Otherwise quantity and unit are joined, for example 500
     * and "gr" give "500gr", and shown in bold at h3 size with the name.
     */
    private fun buildWeightText(
        context: Context,
        name: String,
        quantityWithChildren: Int,
        unitType: String,
        isEditOrderSubstitution: Boolean,
        weightUnit: String?,
        isConfirmWeightFlow: Boolean
    ): CharSequence {
        return if (isEditOrderSubstitution && !isConfirmWeightFlow) {
            buildNameWithPrefix(
                context = context,
                name = name,
                beforeName = weightUnit ?: "?",
                beforeNameRes = R.dimen.font_h3,
                nameRes = R.dimen.font_subtitle
            )
        } else {
            buildSuffixedText(
                context = context,
                name = name,
                text = "${quantityWithChildren.toString()}$unitType",
                sizeRes = R.dimen.font_h3
            )
        }
    }

    /**
     * The prefix is bold at beforeNameRes size and the name follows after one space at nameRes
     * size; each size span covers only its own part.
     */
    private fun buildNameWithPrefix(
        context: Context,
        name: String,
        beforeName: String,
        @DimenRes beforeNameRes: Int,
        @DimenRes nameRes: Int
    ): Spannable {
        val spannable = SpannableStringBuilder()
        spannable.inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(beforeNameRes))) {
            bold { append(beforeName) }
        }
            .append(String.spaceString())
            .inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(nameRes))) {
                append(name)
            }
        return spannable
    }

    /**
     * The text is used both inside the formatted string and as the pattern for applyRegexSpans, so
     * the bold and h3 spans land on the part that matches it.
     */
    private fun buildSuffixedText(
        context: Context,
        name: String,
        text: String,
        @DimenRes sizeRes: Int
    ) =
        TextHelper.applyRegexSpans(
            context.getString(R.string.format_two_words, text, name), text,
            *arrayOf(
                StyleSpan(Typeface.BOLD),
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeRes))
            )
        )

    /**
     * The count goes through the quantity_with_suffix format first, then that formatted string is
     * styled the same way as the weight case.
     */
    private fun buildQuantityText(context: Context, name: String, quantityWithChildren: Int) =
        context.getString(R.string.quantity_with_suffix, quantityWithChildren.toString()).let {
            buildSuffixedText(context, name, it, R.dimen.font_h3)
        }

    /**
     * More than one line gets spacing_standard; one line or none gets spacing_medium.
     */
    private fun getVerticalPadding(context: Context, lineCount: Int) =
        context.resources.getDimensionPixelSize(if (lineCount > 1) R.dimen.spacing_standard else R.dimen.spacing_medium)

    /**
     * The price is put into the add_whim_total_price template with String.format. It is added
     * after the count or weight text, which is built with the default flags, on a new line in
     * caption size.
     */
    private fun buildNameWithPrice(
        context: Context,
        product: ProductModel,
        price: String
    ): CharSequence {
        val priceText = context.getString(R.string.add_whim_total_price)
        return String.format(priceText, price).let {
            SpannableStringBuilder()
                .append(buildProductQuantityText(context, product, false, null, false))
                .inSpans(
                    AbsoluteSizeSpan(
                        context.resources.getDimensionPixelSize(
                            R.dimen.font_caption1
                        )
                    )
                ) {
                    appendLine()
                    append(it)
                }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bordered"])
    fun setBackgroundBorder(linearLayout: LinearLayout, isBordered: Boolean) {
        val context = linearLayout.context
        // A bordered layout gets the orange border; otherwise it gets the plain rounded background
        // used elsewhere in this object.
        val borderRes = if (isBordered.orFalse()) {
            R.drawable.background_border_orange_radius_fivedp
        } else {
            R.drawable.background_radius_fivedp
        }
        linearLayout.background = AppCompatResources.getDrawable(context, borderRes)
    }

    @JvmStatic
    @BindingAdapter("spinnerSelection")
    fun selectSpinnerItem(spinner: Spinner, item: String?) {
        // Calls setSelection only when the shown item differs from the bound one. The adapter must
        // be an ArrayAdapter of strings, or the cast throws ClassCastException.
        item?.let {
            if (spinner.selectedItem.toString() != it) {
                @Suppress("UNCHECKED_CAST")
                val adapter = spinner.adapter as ArrayAdapter<String>
                spinner.setSelection(adapter.getPosition(it))
            }
        }
    }
}
