/*
 * Binds one menu row from an OptionItem into a data-bound layout for a Groupie list, showing icon,
 * title, optional subtitle, an indicator and an arrow. bind first fills the views, then attaches a
 * click handler. Rows whose type is not 0 forward clicks to the shared listener, with the type as
 * the view's tag. Type 0 rows toggle the ExpandableGroup that Groupie passed to setExpandableGroup
 * and rotate the arrow by half a turn.
 */
package com.valvavan.rennenia.ui.itemsView

import android.view.View
import android.view.animation.OvershootInterpolator
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.utils.ImageUtils
import com.valvavan.shopper.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import unnamed.ChatViewBinding
import unnamed.OptionItem

class MenuItemView constructor(private val optionItem: OptionItem, private val onClickListener: View.OnClickListener) : BindableItem<ChatViewBinding>(), ExpandableItem {

    private lateinit var binding: ChatViewBinding
    /**
     * Null until setExpandableGroup runs.
     */
    private var expandableGroup: ExpandableGroup? = null

    override fun getLayout(): Int {
        return R.layout.item_menu_view
    }

    private fun bindExpandListener(itemBinding: ChatViewBinding) {
        expandableGroup?.also { group ->
            itemBinding.firstImage.rotation = if (group.isExpanded) 180f else 0f
            itemBinding.root.setOnClickListener { onExpandClick(group, itemBinding, it) }
        }
    }

    private fun onExpandClick(group: ExpandableGroup, binding: ChatViewBinding, view: View){
        if (optionItem.indicatorText()?.isEmpty() == true) {
            // isExpanded is read here before onToggleExpanded() runs, so the indicator follows the state from before the
            // toggle.
            val gone = if (group.isExpanded) View.VISIBLE else View.GONE
            binding.imageViewIndicator.visibility = gone
        }

        group.onToggleExpanded()
        // Rotates by 180 degrees from the current angle, so each toggle flips the arrow relative
        // to the angle set at bind.
        animateRotation()
    }

    private fun bindView(itemBinding: ChatViewBinding) {
        binding = itemBinding

        bindIcon()
        binding.footerText.text = optionItem.title()

        // Both branches set text and visibility, so a reused binding never keeps a subtitle from
        // an earlier item.
        optionItem.subtitle()?.also {
            binding.subtitleText.text = it
            binding.subtitleText.visibility = View.VISIBLE
        } ?: run {
            binding.subtitleText.text = null
            binding.subtitleText.visibility = View.GONE
        }

        val indicator = optionItem.indicatorText()
        // null hides both indicators, an empty string shows only the image indicator, and any
        // other text shows that text instead.
        when {
            indicator == null -> {
                binding.imageViewIndicator.visibility = View.GONE
                binding.textViewMenuIndicator.visibility = View.GONE
            }
            indicator.isEmpty() -> {
                binding.imageViewIndicator.visibility = View.VISIBLE
                binding.textViewMenuIndicator.visibility = View.GONE
            }
            else -> {
                binding.imageViewIndicator.visibility = View.GONE
                binding.textViewMenuIndicator.text = indicator
                binding.textViewMenuIndicator.visibility = View.VISIBLE
            }
        }
        bindSubMenuIcon()
    }

    private fun bindIcon() {
        val icon = optionItem.icon()
        // INVISIBLE rather than GONE keeps the icon's space, so titles line up whether or not a
        // row has an icon.
        binding.thirdImage.visibility = if (icon != null) View.VISIBLE else View.INVISIBLE
        icon?.also { binding.thirdImage.setImageDrawable(it) }
    }

    private fun bindSubMenuIcon() {
        // Type 0 marks an expandable entry
        val iconId= if (optionItem.type() == 0)
            R.drawable.ic_arrow_down_gray_dark
         else
            R.drawable.ic_arrow_gray_right

        binding.firstImage.apply {
            setImageDrawable(ImageUtils.getDrawable(context, iconId))
            // The arrow drawable is set even when isArrowVisible() hides it.
            visibility = if (optionItem.isArrowVisible()) View.VISIBLE else View.GONE
        }

    }

    private fun initListeners() {
        if (optionItem.type() != 0) {
            binding.root.setSingleClickListener {v ->
                v.tag = optionItem.type()
                onClickListener.onClick(v)
            }
        } else {
            // Type 0 rows get a click handler only if setExpandableGroup() supplied a group before binding.
            bindExpandListener(binding)
        }
    }

    private fun animateRotation() {
        binding.firstImage.animate()
            .rotationBy(180f)
            .setDuration(500L)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    override fun bind(itemMenuViewBinding: ChatViewBinding, position: Int) {
        // bindView must run first, because initListeners reads the binding field that it sets.
        bindView(itemMenuViewBinding)
        initListeners()
    }

    override fun setExpandableGroup(expandableGroup: ExpandableGroup) {
        this.expandableGroup = expandableGroup
    }
}
