/*
 * Base list item for one numbered checkout step: a card with a header, a divider and a content
 * container, all restyled from the step's done and enable flags on every bind. Subclasses supply
 * the header icon and the step's content view. bind stores the item, then sets the card background
 * and elevation, then the header text and style, then rebuilds the content.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.rennenia.network.models.widget.WidgetComponentInfo
import com.valvavan.shopper.R

abstract class CheckoutWidgetItemView(private val context: Context) :
    GenericItemView<WidgetItem> {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
    private var item: WidgetItem? = null
    private val binding = CheckoutWidgetItemBinding.inflate(LayoutInflater.from(context))

    init {
        // Inflated with no parent, so the root gets its match-width, wrap-height params here, with
        // spacing margins on the left and right only.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.root.setMargins(spacing, 0, spacing, 0)
    }

    private fun bindDivider(widgetComponentInfo: WidgetComponentInfo) {
        // done takes precedence over enable: done gives the white bordered card, enable false the
        // gray one, and anything else, null flags included, the white rounded card with small
        // elevation. Example: done true with enable false still picks the white bordered card.
        val (drawable, elevation) = when {
            widgetComponentInfo.done == true -> {
                R.drawable.box_white_rounded_4dp_blue_border to null
            }
            widgetComponentInfo.enable == false -> {
                R.drawable.box_gray_rounded_4dp_blue_border to null
            }
            else -> {
                R.drawable.box_white_rounded_4dp_radius to R.dimen.spacing_small
            }
        }

        // A null elevation resource gives a flat card: zero elevation and no outline provider, so
        // no shadow is drawn.
        when (elevation) {
            null -> {
                binding.root.elevation = 0f
                binding.root.outlineProvider = null
            }
            else -> WidgetViewBinder.applyElevation(binding.root, elevation, R.dimen.spacing_xxsmall)
        }

        binding.root.setBackgroundResource(drawable)

        with(binding.viewCheckoutWidgetDivider) {
            // Shown only for the active step, where enable is exactly true and done is not true; a
            // null enable hides it.
            isVisible = widgetComponentInfo.enable == true && widgetComponentInfo.done != true
        }
    }

    @DrawableRes
    abstract fun getIconRes(): Int

    private fun bindHeader(item: WidgetComponent) {
        with(item.componentInfo) {
            binding.headerTitle.text = context.getString(
                R.string.checkout_widget_numbered_title_formatted,
                index.toIntOrZero(),
                item.componentInfo.text
            )
            // Same precedence as the card: done shows the check icon, enable true gives the bold
            // black active style, and enable false or null both give the gray style with the
            // subclass icon.
            when {
                done == true -> setHeaderDone(true)
                enable == false -> setHeaderDone(false)
                enable == true -> setHeaderActive()
                else -> setHeaderDone(false)
            }
        }
    }

    abstract fun createContentView(): View

    private fun bindContent(widgetComponentInfo: WidgetComponentInfo) {
        // Same active condition as the divider, so the content and divider appear together.
        val isContentViewVisible = widgetComponentInfo.enable == true && widgetComponentInfo.done != true
        with(binding.contentContainer) {
            // The container is cleared first, so rebinding a reused view never stacks content
            // views. createContentView is called only when the content is visible.
            removeAllViews()
            isVisible = isContentViewVisible
            if (isContentViewVisible) {
                addView(createContentView())
            }
        }
    }

    private fun setHeaderDone(isDone: Boolean) {
        applyHeaderStyle(
            icon = if (isDone) R.drawable.ic_check_green_gradient else getIconRes(),
            iconColor = if (isDone) null else R.color.medium,
            titleColor = R.color.medium,
            titleTypeface = Typeface.DEFAULT
        )
    }

    private fun setHeaderActive() {
        applyHeaderStyle(
            icon = getIconRes(),
            iconColor = R.color.black,
            titleColor = R.color.black,
            titleTypeface = Typeface.DEFAULT_BOLD
        )
    }

    private fun applyHeaderStyle(
        @DrawableRes icon: Int,
        @ColorRes iconColor: Int?,
        @ColorRes titleColor: Int,
        titleTypeface: Typeface
    ) {
        with(binding.headerIcon) {
            setImageResource(icon)
            // A null color clears the tint, so the done check drawable keeps its own colors.
            imageTintList = iconColor?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
        }
        with(binding.headerTitle) {
            applyTypeface(titleTypeface)
            setTextColor(ContextCompat.getColor(context, titleColor))
        }
    }

    /**
     * Each step sets its views in every branch, so a reused view is fully restyled for the new
     * item.
     */
    override fun bind(item: WidgetItem) {
        this.item = item
        bindDivider(item.component.componentInfo)
        bindHeader(item.component)
        bindContent(item.component.componentInfo)
    }

    override fun setSelected(isSelected: Boolean) {
        // not implemented
    }

    override fun getView(): View = binding.root
    override fun getData() = item
}
