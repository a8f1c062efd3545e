package com.valvavan.rennenia.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.models.SoftLimitDialogModel
import com.valvavan.rennenia.network.models.orders.WeighableProductsLimits
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.createBottomConfirmationDialog
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.ProductDialogPrefs
import unnamed.TextHelper
import unnamed.WeightConverter
import unnamed.orFalse
import unnamed.orZero

object ConfirmWeightUtils {
    /**
     * Checks whether the product weight exceeds the configured soft limits.
     * The limits apply only when [ProductModel.isUserSuggested] or
     * [ProductModel.isReplacedProduct] is `true`, or when [viewType] is `"check_product"`.
     * Otherwise, it returns [WeightLimitCheck.None] and the check is skipped.
     * @param limits Optional limits configuration.
     * @param product The product associated with the weight input.
     * @param confirmWeightModel User input weight data.
     * @param viewType View type of the calling screen.
     * @return [WeightLimitCheck] indicating if the input stays within limits.
     */
    fun checkWeightLimit(
        limits: WeighableProductsLimits?,
        product: ProductModel,
        confirmWeightModel: ConfirmWeightModel,
        viewType: String
    ): WeightLimitCheck {
        // With no limits configured, or a product and screen outside the rules in
        // shouldCheckLimits, the weight is never flagged.
        if (limits == null || !shouldCheckLimits(product, viewType)) {
            return WeightLimitCheck.None
        }

        val requestedGrams = calculateGrams(
            saleType = product.saleType,
            quantity = product.totalQuantity.toDouble(),
            stepQuantity = product.stepQuantity,
            confirmModel = confirmWeightModel
        )
        // The entered weight is converted to grams so it is compared in the same unit as
        // requestedGrams.
        val attemptGrams = WeightConverter.toGrams(confirmWeightModel.weight, confirmWeightModel.unit)
        // Limits are percentages of the requested grams. For 500 g requested, 80 gives 400 g and
        // 120 gives 600 g. A null percentage disables only that side.
        val inferiorLimit = limits.inferiorSoftLimitPercentage?.let { requestedGrams * it / 100.0 }
        val superiorLimit = limits.superiorSoftLimitPercentage?.let { requestedGrams * it / 100.0 }

        return when {
            // Both bounds are inclusive, so exactly 400 g in the example is flagged. Inferior is
            // tested first and wins if both bounds match.
            inferiorLimit != null && attemptGrams <= inferiorLimit ->
                WeightLimitCheck.Inferior
            superiorLimit != null && attemptGrams >= superiorLimit ->
                WeightLimitCheck.Superior
            else -> WeightLimitCheck.None
        }
    }

    /**
     * Formats a number with up to three decimals using a ceiling rounding strategy.
     * @param number Value to format (usually grams).
     * @return Formatted string with up to three decimals.
     */
    fun formatWeight(number: Double): String {
        val decimalFormat = DecimalFormat("#.###")
        // CEILING rounds toward positive infinity: 1.2341 becomes "1.235" and -1.2349 becomes
        // "-1.234". Trailing zeros are dropped ("2.5", not "2.500"), and the decimal separator
        // follows the default locale.
        decimalFormat.roundingMode = RoundingMode.CEILING
        return decimalFormat.format(number)
    }

    /**
     * Calculates the total grams for the requested quantity.
     * For sale types accepted by [ProductDialogPrefs.isWw], it converts the quantity to grams.
     * Otherwise, it multiplies the unit quantity by step quantity.
     * @param saleType Product sale type.
     * @param quantity Quantity from [ProductModel].
     * @param stepQuantity Step quantity configured in product detail.
     * @param confirmModel Weight values used for the other sale types.
     * @return Requested quantity in grams.
     */
    fun calculateGrams(
        saleType: String,
        quantity: Double,
        stepQuantity: Int,
        confirmModel: ConfirmWeightModel
    ): Double {
        return if (ProductDialogPrefs.isWw(saleType)) {
            // The sale type itself is passed as the unit for the conversion.
            WeightConverter.toGrams(quantity, saleType)
        } else {
            // For example, unitQuantity "3" with stepQuantity 250 gives 750. A null or unparsable
            // unitQuantity gives 0, which makes both limits 0 grams.
            confirmModel.unitQuantity?.toDoubleOrNull().orZero() * stepQuantity
        }
    }

    /**
     * Creates a bottom confirmation dialog for a limit violation.
     * Select the title based on [SoftLimitDialogModel.limitCheck] and build the
     * subtitle through [buildLimitMessage], highlighting the requested and attempted weight values.
     * @param model Soft limit dialog input model.
     * @return Bottom confirmation dialog with primary/secondary actions.
     */
    fun createSoftLimitDialog(model: SoftLimitDialogModel): BottomConfirmationDialog {
        // Every value other than Inferior, None included, gets the superior title.
        val title = if (model.limitCheck == WeightLimitCheck.Inferior)
            R.string.confirm_weight_limit_dialog_inferior_title
        else R.string.confirm_weight_limit_dialog_superior_title

        val subtitle = buildLimitMessage(
            context = model.context,
            product = model.product,
            confirmModel = model.confirmModel,
            limitCheck = model.limitCheck
        )

        return createBottomConfirmationDialog {
            layoutResource = R.layout.dialog_confirmation_vertical_buttons
            titleRes = title
            subTitle = subtitle
            primaryButtonTextRes = R.string.copy_edit_weight
            secondaryButtonTextRes = R.string.copy_continue
            // The secondary button accepts the weight as entered, and the primary button goes back
            // to editing it.
            onSecondaryButtonClicked = { model.onConfirmedAction() }
            onPrimaryButtonClicked = { model.onEditAction() }
            // The dialog cannot be dismissed, so one of the two actions always runs.
            isCancellable = false
        }
    }

    /**
     * The limits apply only when [ProductModel.isUserSuggested] or
     * [ProductModel.isReplacedProduct] is `true`, or when [viewType] is `"check_product"`.
     */
    private fun shouldCheckLimits(product: ProductModel?, viewType: String): Boolean {
        return viewType == "check_product" ||
            product?.isUserSuggested.orFalse() ||
            product?.isReplacedProduct.orFalse()
    }

    /**
     * Formats the warning message with the requested weight and attempted weight.
     * Highlights the requested weight in green and the attempted weight in red using [highlightText].
     */
    private fun buildLimitMessage(
        context: Context,
        product: ProductModel,
        confirmModel: ConfirmWeightModel,
        limitCheck: WeightLimitCheck
    ): Spannable {
        // This is the same calculation as in checkWeightLimit, so the message shows the base the
        // limits came from. toInt truncates, so 749.9 shows as 749.
        val requestedGrams = calculateGrams(
            saleType = product.saleType,
            quantity = product.totalQuantity.toDouble(),
            stepQuantity = product.stepQuantity,
            confirmModel = confirmModel
        ).toInt()
        val requestedLabel = context.getString(
            R.string.format_two_words,
            requestedGrams,
            "gr"
        )
        // The attempted weight keeps the user's unit but drops decimals, so 1.8 kg shows as "1
        // kg".
        val attemptedLabel = context.getString(
            R.string.format_two_words,
            confirmModel.weight.orZero().toInt().toString(),
            confirmModel.unit.orEmpty()
        )
        val copy = if (limitCheck == WeightLimitCheck.Inferior) {
            R.string.confirm_weight_limit_inferior_triggered
        } else {
            R.string.confirm_weight_limit_superior_triggered
        }

        val subTitle = SpannableStringBuilder()
            .append(context.getString(copy, requestedLabel, attemptedLabel))

        // Spans are placed by matching the label text inside the built message, so the labels must
        // appear verbatim in the formatted string.
        return subTitle
            .highlightText(context, requestedLabel, R.color.green)
            .highlightText(context, attemptedLabel, R.color.red_chat_notification)
    }

    /**
     * Applies a foreground color and bold style span to a [target] substring
     * of the spannable message.
     */
    private fun Spannable.highlightText(context: Context, target: String, @ColorRes colorRes: Int): Spannable {
        val spans = arrayOf(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            StyleSpan(Typeface.BOLD),
        )
        return TextHelper.applyRegexSpans(
            completeString = this,
            regex = target,

            *spans
        )
    }
}
