/*
 * Shows an earnings summary (total earnings, earnings per hour, accumulated hours and order count)
 * for an EarningsStatusWidgetModel. The view also acts as the click listener for three info icons,
 * and bind attaches it to each one. A click builds a fresh Balloon tooltip anchored to the tapped
 * icon, with text chosen by the icon's id. getData is only valid after bind, because model is
 * lateinit.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.troubleshooting.models.EarningsStatusWidgetModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import unnamed.BalloonTextStyle
import unnamed.ColorRes
import unnamed.DimenRes
import unnamed.DrawableRes
import unnamed.EarningsStatusViewBinding
import unnamed.IdRes
import unnamed.StringRes
import unnamed.applyPadding
import unnamed.formatAmount
import unnamed.showBalloon
import unnamed.toDoubleOrZero

class EarningsStatusView @JvmOverloads constructor(
    context: Context
) :
    ConstraintLayout(context),
    GenericItemView<EarningsStatusWidgetModel>,
    View.OnClickListener {

    private lateinit var model: EarningsStatusWidgetModel
    private val binding: EarningsStatusViewBinding =
        EarningsStatusViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding) {
            with(context) {
                root.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val margin = resources.getDimensionPixelSize(DimenRes.spacing_horizontal)
                val marginTop = resources.getDimensionPixelSize(DimenRes.spacing_vertical)
                // Horizontal spacing is used for the start and end padding, and vertical spacing
                // for the top and bottom.
                applyPadding(margin, marginTop, margin, marginTop)
            }
        }
    }


    /**
     * Inside this Balloon.Builder extension, this is the builder, so the view's context is reached
     * through this@EarningsStatusView. With small, the arrow sits at the middle of the balloon
     * (0.5); otherwise it sits at the end (1.0). The arrow points down, aligns to the anchor, and
     * the balloon closes when clicked.
     */
    private fun Balloon.Builder.setup(text: String, small: Boolean) {
        val padding = this@EarningsStatusView.context.resources.getDimensionPixelSize(DimenRes.spacing_vertical)
        val arrowPadding = this@EarningsStatusView.context.resources.getDimensionPixelSize(DimenRes.spacing_tooltip)
        setText(text)
        setTextSize(12f)
        setTextTypeface(BalloonTextStyle.tooltip)
        setTextColor(this@EarningsStatusView.context.getColor(ColorRes.tooltip_text))
        setTextGravity(3)
        setBackgroundColorResource(ColorRes.tooltip_background)
        setMarginRight(arrowPadding)
        setPaddingLeft(padding)
        setPaddingRight(padding)
        setPaddingTop(arrowPadding)
        setPaddingBottom(arrowPadding)
        setArrowOrientation(ArrowOrientation.BOTTOM)
        setArrowPosition(if (small) 0.5f else 1.0f)
        setArrowDrawableResource(DrawableRes.ic_tooltip_arrow)
        setArrowSize(22)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setDismissWhenClicked(true)
    }

    private fun toolTip(text: String, view: View?, small: Boolean = false) {
        // A null view shows nothing; otherwise a new Balloon is built on each call and shown at
        // the view.
        view?.let {
            val tooltip = Balloon.Builder(view.context)
                .apply { setup(text, small) }
                .build()
            tooltip.showBalloon(view)
        }
    }

    override fun getView(): View {
        return super.getView()
    }

    override fun binds(o: Any) {
        super.binds(o)
    }


    override fun onClick(v: View?) {
        // Only the order-count tooltip uses the small arrow placement; unknown or null ids are
        // ignored.
        when (v?.id) {
            IdRes.tooltipQuantityOrders -> {
                val text = resources.getString(StringRes.earnings_tooltip_completed_orders)
                toolTip(text = text, v, true)
            }
            IdRes.tooltipEarningsEarned -> {
                toolTip(resources.getString(StringRes.earnings_tooltip_hourly), v)
            }
            IdRes.tooltipEarningsEfficiency -> {
                toolTip(resources.getString(StringRes.earnings_tooltip_total_time), v)
            }
        }
    }

    override fun setOnClickListener(ph: (EarningsStatusWidgetModel) -> Unit) {
        super<GenericItemView>.setOnClickListener(ph)
    }

    override fun setOnItemListener(ph: (View) -> Unit) {
        super.setOnItemListener(ph)
    }

    override fun bind(item: EarningsStatusWidgetModel) {
        model = item
        with(binding) {
            earnings.text = formatAmount(item.earnings.toDoubleOrZero())
            earningsEfficiency.text = formatAmount(item.earningsPerHour.toDoubleOrZero())
            accumulatedTime.text = item.accumulatedHours
            // The order count is inserted as a string into the earnings_quantity_orders format.
            quantityOrders.text = context.getString(StringRes.earnings_quantity_orders, item.quantityOrders.toString())
            // setOnClickListener replaces any earlier listener, so binding again does not stack
            // listeners.
            tooltipQuantityOrders.setOnClickListener(this@EarningsStatusView)
            tooltipEarningsEfficiency.setOnClickListener(this@EarningsStatusView)
            tooltipEarningsEarned.setOnClickListener(this@EarningsStatusView)
        }
    }

    override fun getData(): EarningsStatusWidgetModel {
        return model
    }
}
