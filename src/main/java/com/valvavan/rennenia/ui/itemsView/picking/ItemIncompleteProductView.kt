/*
 * Renders one pending product in the picking list. It has a progress view and two sections, and
 * isDone() picks which section is shown. The completed section shows the updated quantity out of
 * the ordered quantity. The pending section shows styled counts for units taken and units
 * remaining. bind stores the product and rewires both buttons to pass that product to the found
 * and not-found callbacks. It then refreshes the progress view and the sections.
 */
package com.valvavan.rennenia.ui.itemsView.picking

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isVisible
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R
import unnamed.ItemIncompleteProductBinding
import unnamed.PendingProduct
import unnamed.resizeDrawable
import unnamed.resolveColor
import unnamed.size
import unnamed.tintDrawableWithResColor

class ItemIncompleteProductView(
    private val context: Context,
    private val onConfirmFoundListener: (product: PendingProduct) -> Unit,
    private val onConfirmNotFoundListener: (product: PendingProduct) -> Unit,
) : GenericItemView<PendingProduct> {

    /**
     * Null until the first bind, so getData returns null before then.
     */
    private var data: PendingProduct? = null


    override fun getData(): PendingProduct? = data

    private val binding = ItemIncompleteProductBinding.inflate(LayoutInflater.from(context), null, false)
    override fun getView(): View = binding.root

    init {
        // The binding is inflated without a parent, so the row gets no layout params from one.
        // Here it is given full width and content height.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun updateProgress(product: PendingProduct) {
        if (product.isDone()) {
            // The format arguments are updatedQuantity and then orderQuantity, in that order.
            binding.textViewCompletedProgress.text = context.getString(
                R.string.progress_of_total,
                product.updatedQuantity,
                product.orderQuantity
            )
            setLabelIcon(binding.textViewCompletedTakingLabel, R.drawable.ic_check_filled_ok)
        } else {
            // Builds a muted content_C label, a space, then the taken count in bold, body-size,
            // content_B text.
            binding.textViewPendingTakingLabel.text = SpannableStringBuilder().apply {
                color(context.resolveColor(R.color.content_C)) {
                    append(context.getString(R.string.copy_incomplete_units_taking_label))
                }

                append(" ")

                color(context.resolveColor(R.color.content_B)) {
                    size(context.resources.getDimensionPixelSize(R.dimen.font_body)) {
                        bold { append(product.posQuantity.toString()) }
                    }
                }
            }

            binding.textViewRemainingUnits.text = SpannableStringBuilder().apply {
                append(context.getString(R.string.copy_incomplete_units_remaining_label))
                append(" ")

                color(context.resolveColor(R.color.content_B)) {
                    size(context.resources.getDimensionPixelSize(R.dimen.font_body)) {
                        // Remaining is orderQuantity minus posQuantity. For example, 5 ordered
                        // with 3 taken shows 3 on the taking label and 2 here.
                        bold { append((product.orderQuantity - product.posQuantity).toString()) }
                    }
                }
            }

            setLabelIcon(binding.textViewPendingTakingLabel, R.drawable.ic_info_filled)
        }

        // Exactly one section is visible. The hidden one keeps any text from an earlier bind,
        // because only the shown branch rewrites its views.
        binding.layoutPending.isVisible = !product.isDone()
        binding.layoutCompleted.isVisible = product.isDone()
    }

    private fun setLabelIcon(textView: TextView, @DrawableRes iconRes: Int) {
        // The icon is tinted content_B and resized to the icon_info dimension. If the resource
        // lookup yields null, the chain stays null and the label's left drawable is cleared.
        val infoIcon: Drawable? =
            ContextCompat.getDrawable(context, iconRes)
                ?.tintDrawableWithResColor(context, R.color.content_B)
                ?.resizeDrawable(context, R.dimen.icon_info)

        textView.setCompoundDrawablesWithIntrinsicBounds(
            infoIcon,
            null,
            null,
            null
        )
    }

    override fun bind(item: PendingProduct) {
        data = item

        // The listeners are replaced on every bind so they capture the current item, not one from
        // an earlier bind of this recycled row.
        binding.buttonNegative.setSingleClickListener { onConfirmNotFoundListener(item) }
        binding.buttonPositive.setSingleClickListener { onConfirmFoundListener(item) }

        // The progress view is bound before the sections are updated.
        binding.viewProgress.bind(item)
        updateProgress(item)
    }

    override fun setSelected(isSelected: Boolean) {
        // Nothing needed
    }
}
