/*
 * Data-binding adapters that fill review-changes views from order state. bindChangesText and
 * bindChangesColor both feed a ReviewChangeSummary into appendChangeSummary, which clears the view
 * and appends one pluralized entry per positive count, with that count's digits bolded.
 * bindChangesText joins entries with line breaks and runs only when bindCarouselIds is true.
 * bindChangesColor joins them with commas and runs only when it is false. The other adapters
 * choose a string resource from a ProductModel, an OrderUser or a TimerStatus, or set a highlight
 * or bottom padding.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.ui.activities.TimerStatus
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

object OrderChangesText {

    /**
     * Bolds characters from start up to end, exclusive. Callers pass the count's digit length as
     * end, so for a count of 12 the first two characters are bold. An end past the text length
     * makes setSpan throw.
     */
    private fun makeBold(text: String, start: Int = 0, end: Int = 1): SpannableString {
        val span = SpannableString(text)
        span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    @JvmStatic
    @BindingAdapter
    fun bindChangesText(textView: TextView, changesSummary: ReviewChangeSummary?, bindCarouselIds: Boolean) {

        // When bindCarouselIds is false this returns before touching the view.
        val separator = if (bindCarouselIds) "\n" else return
        if (changesSummary == null) return

        appendChangeSummary(textView, changesSummary, separator)
    }

    @JvmStatic
    @BindingAdapter
    fun bindChangesColor(textView: TextView, changesSummary: ReviewChangeSummary?, timerStatus: TimerStatus?, bindCarouselIds: Boolean) {

        // This is the inverse of bindChangesText's condition, so for a given flag value only one
        // of the two adapters writes the summary.
        if (changesSummary == null || bindCarouselIds)
            return
        // A COMPLETED timer gives blue_gray. Any other status, including null, gives
        // blue_ship_cove.
        val color = timerStatus
            .takeIf { it == TimerStatus.COMPLETED }
            ?.run { R.color.blue_gray } ?: R.color.blue_ship_cove

        appendChangeSummary(textView, changesSummary, ", ")

        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }

    // Writes substitutions, refunds and additions in that order, each with its count in bold
    private fun appendChangeSummary(textView: TextView, changesSummary: ReviewChangeSummary, separator: String) {

        // Clearing first means a rebind replaces the previous summary instead of appending to it.
        // If all three counts are zero or negative, the view is left empty.
        textView.text = String.emptyString()
        var hasItems = false

        if (changesSummary.substitutions > 0) {
            val desc = getSubstitutionDescription(textView.context, changesSummary.substitutions)
            textView.append(makeBold(desc, end = changesSummary.substitutions.digitCount()))
            hasItems = true
        }

        if (changesSummary.refunds > 0) {
            // A separator goes only between entries. For example, 2 substitutions and 1 addition
            // give two entries joined by one separator, with nothing trailing.
            if (hasItems) textView.append(separator)
            val desc = getRefundDescription(textView.context, changesSummary.refunds)
            textView.append(makeBold(desc, end = changesSummary.refunds.digitCount()))
            hasItems = true
        }

        if (changesSummary.additions > 0) {
            if (hasItems) textView.append(separator)
            val desc = getAdditionsDescription(textView.context, changesSummary.additions)
            textView.append(makeBold(desc, end = changesSummary.additions.digitCount()))
        }
    }

    private fun getSubstitutionDescription(context: Context, substitutionQuantity: Int): String =
        context.resources.getQuantityString(R.plurals.copy_review_change_header_description_substitution, substitutionQuantity, substitutionQuantity)

    private fun getRefundDescription(context: Context, removalQuantity: Int): String =
        context.resources.getQuantityString(R.plurals.copy_review_change_header_description_refund, removalQuantity, removalQuantity)

    private fun getAdditionsDescription(context: Context, additionsQuantity: Int): String =
        context.resources.getQuantityString(R.plurals.copy_review_change_header_description_addition, additionsQuantity, additionsQuantity)

    /**
     * Length of the decimal form, so 105 gives 3. Callers only reach this with positive counts.
     */
    private fun Int.digitCount(): Int = this.toString().length

    @JvmStatic
    @BindingAdapter
    fun bindConfirmButtonText(button: Button, model: ProductModel?) {

        if (model == null)
            return

        val text = button.context.run {
            getString(
                when {
                    // The order of checks matters. A deleted product that was not declined shows
                    // refunding. Any declined product shows retry. A temporary one shows addition,
                    // and everything else shows substitution.
                    model.isDeleted && !model.isDeclinedAny() -> R.string.copy_review_changes_confirm_refunding
                    model.isDeclinedAny() -> R.string.copy_retry_again
                    model.isTemporary -> R.string.copy_review_changes_confirm_addition
                    else -> R.string.copy_review_changes_confirm_substitution
                }
            )
        }

        button.text = text
    }

    @JvmStatic
    @BindingAdapter
    fun bindContactUserText(textView: TextView, userInfo: OrderUser?, timeStatus: TimerStatus, showProductCarousel: Boolean) {

        // The view keeps its previous text while the carousel is shown or when userInfo is null.
        if (showProductCarousel)
            return
        userInfo?.run {
            val text = textView.context.run {
                // The when has no else, so it covers every TimerStatus value. Each value selects a
                // message that includes the capitalized first name.
                when (timeStatus) {
                    TimerStatus.OFF -> getString(R.string.copy_review_changes_contact_user, firstName.capitalize())
                    TimerStatus.STARTED -> getString(R.string.copy_review_changes_contact_user_interval, firstName.capitalize())
                    TimerStatus.COMPLETED -> getString(R.string.copy_review_changes_contact_user_interval_completed, firstName.capitalize())
                }
            }

            // The formatted string goes through fromHtmlCompat before it is set on the view.
            textView.setText(fromHtmlCompat(text))
        }
    }

    @JvmStatic
    @BindingAdapter
    fun bindReviewMessage(textView: TextView, userInfo: OrderUser?) {
        // A null user or first name becomes an empty string in the message instead of the text
        // "null".
        textView.setText(fromHtmlCompat(textView.resources.getString(R.string.copy_review_changes_dialog_message_review, userInfo?.firstName?.capitalize()
            .orEmpty())))
    }

    @JvmStatic
    @BindingAdapter
    fun bindTextResource(textView: TextView, textResource: Int?) {
        textView.text = textView.context.run {
            // A null or 0 id sets the text to null instead of calling getString with an invalid
            // resource id.
            textResource.takeUnless { it == null || it == 0 }
                ?.let { getString(it) }
        }
    }

    @JvmStatic
    @BindingAdapter
    fun bindConfirmHighlight(textView: TextView, hasItems: Boolean) {
        // A false hasItems leaves any earlier background and text untouched, because nothing here
        // resets them.
        if (hasItems) {
            textView.setBackgroundColor(ContextCompat.getColor(textView.context, R.color.green_light))
            textView.setText(R.string.copy_review_changes_confirm)
        }
    }

    @JvmStatic
    @BindingAdapter
    fun applyBottomPadding(view: View, bottomOn: Boolean) {
        // getDimension returns pixels as a Float, which toInt truncates. setPadding then zeroes
        // the left, top and right padding.
        val padding = when {
            bottomOn -> view.resources.getDimension(R.dimen.spacing_xlarge)
            else -> view.resources.getDimension(R.dimen.spacing_small)
        }.toInt()
        view.setPadding(0, 0, 0, padding)
    }
}
