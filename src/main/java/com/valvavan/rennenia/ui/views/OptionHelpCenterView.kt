/*
 * Shows one help-center option as a list row. bind stores the option, passes it to the data-bound
 * layout, greys the background when the option is selected, shows the unread badge and routes row
 * clicks to optionHelpCenterViewListener. Both the listener and the data must be set before use: a
 * click before the listener is assigned, or getData before bind, throws for an uninitialized
 * lateinit property.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R
import unnamed.HelpOption
import unnamed.OptionHelpCenterItemBinding

class OptionHelpCenterView(val context: Context) : GenericItemView<HelpOption> {
    private lateinit var data: HelpOption
    interface OptionHelpCenterViewListener {
        fun onOptionSelected(option: HelpOption)
    }

    lateinit var optionHelpCenterViewListener: OptionHelpCenterViewListener

    /**
     * The row is inflated without a parent view, so its layout params are set in init.
     */
    private val binding: OptionHelpCenterItemBinding by lazy {
        OptionHelpCenterItemBinding.inflate(
            LayoutInflater.from(context),
            null,
            true
        )
    }

    /**
     * Reading binding.root here creates the lazy binding, then gives the row full width and
     * wrap-content height.
     */
    init {
        binding.root
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun getData(): HelpOption {
        return data
    }

    private fun updateVisibility(data: HelpOption) {
        // Example: unreadCount 3 on an unselected option shows the badge; the same option when
        // selected, or any option with unreadCount 0, hides it.
        val visibility = if (data.unreadCount > 0 && !data.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.viewCount.visibility = visibility
    }

    private fun updateBackground(data: HelpOption) {
        // Selected rows use gray_separator and all other rows white, both resolved against the
        // row's context.
        val resshopper: Int =
            if (data.isSelected) R.color.gray_separator else R.color.white
        val color = ContextCompat.getColor(context, resshopper)
        binding.layoutOption.setBackgroundColor(color)
    }

    override fun bind(item: HelpOption) {
        data = item
        binding.setOption(item)
        updateBackground(item)
        updateVisibility(item)
        // The click listener is replaced on each bind, so it always reports the most recently
        // bound item.
        getView().setSingleClickListener {
            optionHelpCenterViewListener.onOptionSelected(item)
        }
    }

    /**
     * Only the root view's selected state changes; the background and badge follow item.isSelected
     * and change only on the next bind.
     */
    override fun setSelected(value: Boolean) {
        binding.root.isSelected = value
    }
}
