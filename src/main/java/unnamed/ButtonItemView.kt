/*
 * Renders a ButtonItem as an inflated button layout inside a generic list. bind copies the item's
 * text, click listener, layout params, padding, margins, style and enabled flag onto the button.
 * getData returns the last bound item and must not be called before the first bind, because the
 * lateinit field is unset until then.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

class ButtonItemView(private val context: Context) : GenericItemView<ButtonItem> {

    private val binding: ViewButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_button, null, false)

    private lateinit var buttonItem: ButtonItem

    /**
     * The root is inflated without a parent, so it gets full-width, wrap-content params here; bind
     * replaces them when the item supplies its own.
     */
    init {
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The spacing set is read in the order top, bottom, left, right, and each entry is a dimension
     * resource resolved to pixels.
     */
    private fun applyMargins(context: Context, spacing: SpacingSet) {
        val params = binding.button.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = context.resources.getDimensionPixelSize(spacing.firstSpacing)
        params.bottomMargin = context.resources.getDimensionPixelSize(spacing.secondSpacing)
        params.leftMargin = context.resources.getDimensionPixelSize(spacing.thirdSpacing)
        params.rightMargin = context.resources.getDimensionPixelSize(spacing.fourthSpacing)
        binding.button.layoutParams = params
    }

    private fun applyPadding(context: Context, spacing: SpacingSet) {
        val top = context.resources.getDimensionPixelSize(spacing.firstSpacing)
        val bottom = context.resources.getDimensionPixelSize(spacing.secondSpacing)
        val left = context.resources.getDimensionPixelSize(spacing.thirdSpacing)
        val right = context.resources.getDimensionPixelSize(spacing.fourthSpacing)
        // setPadding takes left, top, right, bottom, so the values are reordered from the set's
        // top-first order.
        binding.button.setPadding(left, top, right, bottom)
    }

    private fun bindClickListener(tag: String, listener: View.OnClickListener) {
        binding.button.setOnClickListener(listener)
        binding.button.tag = tag
    }

    override fun bind(item: ButtonItem) {
        buttonItem = item
        binding.button.text = context.getString(item.textRes)
        // The listener and tag are set only when the item has a listener; otherwise the button
        // keeps whatever listener and tag it already had.
        item.listener?.let { bindClickListener(item.tag, it) }
        item.layoutParams?.let { binding.root.layoutParams = it }
        applyPadding(context, item.padding)
        applyMargins(context, item.margins)
        binding.button.applyStyle(item.style)
        binding.button.isEnabled = item.enabled
        // Applies pending data-binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun getData(): ButtonItem = buttonItem

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        getView().isSelected = selected
    }
}
