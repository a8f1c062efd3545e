/*
 * Data-binding adapters for order views. One picks a substitution tag's text and colors from a
 * product's approval status and its deleted and temporary flags. Another shows an order color
 * circle that falls back to a green one, and the last two style unit text and weighable-product
 * text with spans. Each adapter builds its text or drawable from resources and writes it straight
 * onto the view. The private helpers choose the pending message and build the tinted circle.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.views.TagView
import com.valvavan.shopper.R

object SubstitutionTagUtils {

    /**
     * The circle drawable is multiplied by the parsed color, so a string such as "#FF0000" gives a
     * red-tinted circle.
     */
    private fun createCircleDrawable(context: Context, orderColor: String): Drawable? {
        val drawable = ContextCompat.getDrawable(context, R.drawable.circle)
        // A string Color.parseColor cannot parse gives null, so the caller falls back to the green
        // circle.
        val colorRes: Int = runCatching { Color.parseColor(orderColor) }.getOrNull() ?: return null
        drawable?.colorFilter = PorterDuffColorFilter(colorRes, PorterDuff.Mode.MULTIPLY)
        return drawable
    }

    /**
     * Deleted takes precedence over temporary, so a product with both flags shows the
     * removal-pending message.
     */
    private fun getMessageStatePending(product: ProductModel): Int {
        return when {
            product.isDeleted -> R.string.substitutions_removal_pending
            product.isTemporary -> R.string.product_substitution_tag_temporal
            else -> R.string.product_substitution_tag_pending
        }
    }

    @BindingAdapter
    @JvmStatic
    fun TagView.applySubstitutionTag(product: ProductModel) {
        // Stays null for any status other than the three matched below, so such products set a
        // null model on the view.
        var model: TagModel? = null

        // Matching is exact and case-sensitive, so "Pending" falls through and leaves the model
        // null.
        when (product.approvalStatus) {
            "pending" -> {
                val text = context.getString(getMessageStatePending(product))
                model = TagModel(
                    text.colorize(R.color.yellow_typo),
                    ContextCompat.getColor(context, R.color.yellow_light)
                )
            }
            "rejected" -> {
                // Temporary products get their own rejection text, but the colors are the same
                // either way.
                val text = context.getString(
                    if (product.isTemporary) R.string.product_rejected_tag_temporal
                    else R.string.product_substitution_tag_rejected
                )
                model = TagModel(
                    text.colorize(R.color.valvavan_dark),
                    ContextCompat.getColor(context, R.color.valvavan_light)
                )
            }
            "approved" -> {
                // An approved deletion uses its own colors rather than the green ones used for an
                // approved substitution.
                if (product.isDeleted) {
                    val text = context.getString(R.string.product_substitution_tag_approved_delete)
                    model = TagModel(
                        text.colorize(R.color.deletion_approved_text),
                        ContextCompat.getColor(context, R.color.deletion_approved_background)
                    )
                } else {
                    val text = context.getString(R.string.product_substitution_tag_approved)
                    model = TagModel(
                        text.colorize(R.color.green),
                        ContextCompat.getColor(context, R.color.green_light)
                    )
                }
            }
        }
        this.model = model
    }

    @BindingAdapter
    @JvmStatic
    fun setCircleImage(imageView: ImageView, orderColor: String?) {
        val context = imageView.context
        var drawable: Drawable? = null
        if (orderColor == null) {
            drawable = ContextCompat.getDrawable(context, R.drawable.circle_green)
        } else {
            drawable = createCircleDrawable(context, orderColor)
            // Also falls back when the circle resource itself loads as null, because
            // createCircleDrawable then returns null.
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(context, R.drawable.circle_green)
            }
        }
        imageView.setImageDrawable(drawable)
    }

    @BindingAdapter
    @JvmStatic
    fun setStyledUnitText(textView: TextView, name: String, units: Int, unitType: String, saleType: String) {
        // Weighted sale types show a multiplier, so 3 units gives "3x"; otherwise 3 units of "kg"
        // gives "3 kg".
        val unitsText = if (ProductDialogPrefs.isWeighted(saleType)) "${units}x" else "$units $unitType"
        // The units text is both the start of the displayed string and the pattern argument, so
        // the bold span targets that leading part.
        textView.text = TextHelper.applyRegexSpans(
            "$unitsText $name",
            unitsText,
            StyleSpan(Typeface.BOLD)
        )
    }

    @BindingAdapter
    @JvmStatic
    fun setWeighableProductsMessage(textView: TextView, count: Int) {
        val text = textView.context.getString(R.string.copy_report_weighable_products_message, count)
        // The pattern matches up to the first newline, so only the message's first line gets the
        // subtitle font size.
        textView.text = TextHelper.applyRegexSpans(
            text,
            "^(.*?)\\n",
            AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
        )
    }
}
