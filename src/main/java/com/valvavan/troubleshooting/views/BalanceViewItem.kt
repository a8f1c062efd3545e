/*
 * Shows a balance widget: a balance amount, a state title and description, three numbered limit
 * steps with icons, indicator labels, money limits and progress bars, plus a debt-info link. bind
 * stores the model and derives two flags, withoutOrders and withoutCashOrders, by comparing the
 * debt with each limit's indexValue. The private init/set helpers then read that shared state to
 * fill the views. The model and flags must therefore be set before any helper runs. getData throws
 * if called before the first bind, because item is lateinit.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.troubleshooting.actions.Actions
import com.valvavan.troubleshooting.models.BalanceWidgetModel
import unnamed.ActionData
import unnamed.ActionEvent
import unnamed.BalanceViewBinding
import unnamed.ColorRes
import unnamed.DimenRes
import unnamed.DrawableRes
import unnamed.StringRes
import unnamed.StyleRes
import unnamed.applyImage
import unnamed.applyModel
import unnamed.applyPadding
import unnamed.applyRegexSpans
import unnamed.formatAmount

class BalanceViewItem @JvmOverloads constructor(
    context: Context
) :
    ConstraintLayout(context), GenericItemView<BalanceWidgetModel> {

    /**
     * Holds the last bound model; the helpers read it, so it is only valid once bind has run.
     */
    private lateinit var item: BalanceWidgetModel
    /**
     * True when debt is at or below the cash limit's indexValue. It is recomputed on each bind.
     */
    private var withoutCashOrders: Boolean = false
    /**
     * True when debt is at or below the no-orders limit's indexValue. It takes priority over
     * withoutCashOrders when choosing icons and indicators.
     */
    private var withoutOrders: Boolean = false
    /**
     * Inflated with this view as the parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: BalanceViewBinding =
        BalanceViewBinding.inflate(LayoutInflater.from(context), this)


    init {
        with(binding) {
            // The item fills the list width and wraps its height.
            root.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val marginStart = resources.getDimensionPixelSize(DimenRes.spacing_horizontal)
            val paddingTop = resources.getDimensionPixelSize(DimenRes.spacing_vertical)
            val paddingBottom = resources.getDimensionPixelSize(DimenRes.spacing_bottom)
            // The horizontal spacing is reused for both start and end, so the content is
            // symmetrically inset.
            applyPadding(start = marginStart, top = paddingTop, end = marginStart, bottom = paddingBottom)
        }
    }

    private fun initBalanceAmount() {
        val principal = resources.getString(StringRes.balance_amount_title)
        // Only a negative debt is shown; a positive one is displayed as zero (see
        // isNegativeBalanceOrZero).
        val amount = formatAmount(isNegativeBalanceOrZero(item.debt))
        // The title and value are joined by a newline so the regex span styles only the value
        // line.
        val text = "$principal\n$amount".applyRegexSpans(
            REGEX_AFTER_BREAK_LINE,
            TextAppearanceSpan(context, StyleRes.balance_value_text)
        )
        binding.textViewBalanceAmount.text = text
    }

    private fun initBalanceState() {
        val fullName = resources.getString(StringRes.balance_state_title)
        val fullNameSpan = "$fullName\n${item.title}".applyRegexSpans(
            REGEX_AFTER_BREAK_LINE,
            TextAppearanceSpan(context, StyleRes.balance_value_text)
        )
        binding.textViewBalanceState.text = fullNameSpan
        binding.textViewBalanceDescription.text = item.description
    }

    private fun initIndicator() {
        // isNoDebt, the cash condition and withoutOrders are mutually exclusive, so exactly one
        // indicator is active. For example, with debt -50, cash limit -40 and no-orders limit
        // -100, only the cash indicator is active.
        val isNoDebt = !withoutCashOrders && !withoutOrders
        val oneOrderIndicatorText =
            String.format(resources.getString(StringRes.balance_debt_limit_1), 1) + "\n${resources.getString(StringRes.balance_indicator_no_debt)}"
        val oneOrderIndicatorTextSpanned = oneOrderIndicatorText.applyRegexSpans(
            REGEX_AFTER_BREAK_LINE,
            TextAppearanceSpan(context, setIndicatorStyle(isNoDebt))
        )
        binding.textViewNoDebtIndicator.text = oneOrderIndicatorTextSpanned

        val withoutCashOrdersIndicatorText =
            String.format(resources.getString(StringRes.balance_debt_limit_1), 2) + "\n${resources.getString(StringRes.balance_indicator_cash)}"
        val withoutCashOrdersIndicatorTextSpanned = withoutCashOrdersIndicatorText.applyRegexSpans(
            REGEX_AFTER_BREAK_LINE,
            TextAppearanceSpan(context, setIndicatorStyle(withoutCashOrders && !withoutOrders))
        )
        binding.textViewCashIndicator.text = withoutCashOrdersIndicatorTextSpanned

        val withoutOrdersIndicatorText =
            String.format(resources.getString(StringRes.balance_debt_limit_1), 3) + "\n${resources.getString(StringRes.balance_indicator_no_orders)}"
        val withoutOrdersIndicatorTextSpanned = withoutOrdersIndicatorText.applyRegexSpans(
            REGEX_AFTER_BREAK_LINE,
            TextAppearanceSpan(context, setIndicatorStyle(withoutOrders))
        )
        binding.textViewNoOrdersIndicator.text = withoutOrdersIndicatorTextSpanned
    }

    private fun initMoneyLimits() {
        // The first step's limit is always shown as zero; the other two come from the model's
        // limits.
        binding.textViewNoDebtLimit.text = formatAmount(0.00)
        binding.textViewCashLimit.text = formatAmount(item.cashLimit.indexValue.toDouble())
        binding.textViewNoOrdersLimit.text = formatAmount(item.noOrdersLimit.indexValue.toDouble())
    }

    private fun isNegativeBalanceOrZero(balance: Double): Double {
        // For example, -12.5 returns -12.5, while 25.0 and 0.0 both return 0.00.
        return if (balance < 0) balance else 0.00
    }

    private fun setDebtInfoText() {
        val spannableText = SpannableStringBuilder()
        val colorDebtInfoText = ContextCompat.getColor(context, ColorRes.debt_info_link)
        val color = ForegroundColorSpan(colorDebtInfoText)
        // The builder is empty here, so both span starts are 0 and both spans cover the whole link
        // text.
        val startColor = spannableText.length
        val textDebtInfo = resources.getString(StringRes.balance_debt_learn_link)
        val isUnderline = false
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clicks are handled by the TextView's own listener
            }

            override fun updateDrawState(ds: TextPaint) {
                // Removes the default link underline while the ForegroundColorSpan still colours
                // the text.
                ds.isUnderlineText = isUnderline
            }
        }
        val clickableSpanStart = spannableText.length
        spannableText.append(textDebtInfo)
        spannableText.setSpan(clickableSpan, clickableSpanStart, spannableText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(color, startColor, spannableText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.textViewDebtInfo.text = spannableText
        // Clears any listener from a previous bind, so a model without an action leaves the link
        // inert.
        binding.textViewDebtInfo.setOnClickListener(null)
        item.action?.let { action ->
            binding.textViewDebtInfo.setOnClickListener {
                // Posts the model's action together with the tapped TextView through the shared
                // Actions instance.
                Actions.instance.postEvent(ActionEvent(action, ActionData(view = binding.textViewDebtInfo)))
            }
        }

        val titleRequirements = resources.getString(StringRes.balance_debt_requirements)
        binding.textViewDebtRequirements.text = titleRequirements
        // LinkMovementMethod makes clickable spans in the requirements text respond to touches.
        binding.textViewDebtRequirements.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setIconsBar() {
        with(binding) {
            // Each icon has three variants; withoutOrders is checked first, so it wins when both
            // flags are true.
            imageViewNoDebtIcon.applyImage(
                when {
                    withoutOrders -> DrawableRes.ic_no_debt_without_orders
                    withoutCashOrders -> DrawableRes.ic_no_debt_without_cash
                    else -> DrawableRes.ic_no_debt_default
                }
            )
            imageViewCashIcon.applyImage(
                when {
                    withoutOrders -> DrawableRes.ic_cash_without_orders
                    withoutCashOrders -> DrawableRes.ic_cash_without_cash
                    else -> DrawableRes.ic_cash_default
                }
            )
            imageViewNoOrdersIcon.applyImage(
                when {
                    withoutOrders -> DrawableRes.ic_no_orders_without_orders
                    // When only the cash limit is reached, the no-orders icon keeps its default
                    // image.
                    withoutCashOrders -> DrawableRes.ic_no_orders_default
                    else -> DrawableRes.ic_no_orders_default
                }
            )
        }
    }

    private fun setIndicatorStyle(isLimit: Boolean): Int {
        // Maps the active flag to a text style for the indicator's value line.
        return if (isLimit) StyleRes.indicator_text_active else StyleRes.indicator_text_inactive
    }

    override fun getView(): View {
        return super.getView()
    }

    override fun binds(o: Any) {
        super.binds(o)
    }

    override fun setOnClickListener(ph: (BalanceWidgetModel) -> Unit) {
        // The interface is named explicitly so the call goes to GenericItemView's implementation.
        super<GenericItemView>.setOnClickListener(ph)
    }

    override fun setOnItemListener(ph: (View) -> Unit) {
        super.setOnItemListener(ph)
    }

    override fun bind(item: BalanceWidgetModel) {
        this.item = item
        // The flags must be computed before the helpers below, which read them. For example, debt
        // -50 with a no-orders limit of -100 gives false.
        withoutOrders = item.debt <= item.noOrdersLimit.indexValue
        withoutCashOrders = item.debt <= item.cashLimit.indexValue
        binding.run {
            setIconsBar()
            initBalanceAmount()
            initBalanceState()
            initIndicator()
            // Money limits are set before the debt link, but none of these helpers depend on each
            // other, only on item and the flags.
            initMoneyLimits()
            setDebtInfoText()
        }
        val description = item.description
        with(binding.textViewBalanceDescription) {
            // This overwrites the description set in initBalanceState and forces the view visible.
            text = description
            visibility = View.VISIBLE
        }
        // The progress bars are driven by the same limit objects used for the flags and the limit
        // amounts.
        binding.progressBarCashLimit.applyModel(item.cashLimit)
        binding.progressBarNoOrdersLimit.applyModel(item.noOrdersLimit)
    }

    override fun getData(): BalanceWidgetModel = item

    companion object {
        // Matches the text after the first line break
        private const val REGEX_AFTER_BREAK_LINE = "(?<=\\n).*"
    }
}
