/*
 * Renders the auto-acceptance widget. Calling bind upper-cases the model's type and maps it to a
 * tint, text, icon and tooltip for one of three states: on, on-streak, or anything else, which is
 * treated as off. It then wires click listeners in eventClick, which post AUTO_ACCEPTANCE action
 * events with codes 1 to 3. It also starts a bus collector that posts code 4. The collector's Job
 * lives in activeCardJob; it is replaced on every bind, cancelled on detach and restarted on
 * reattach, but only once a model has been bound.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valvavan.base.extensions.getContextColor
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.troubleshooting.actions.Actions
import com.valvavan.troubleshooting.actions.ActionsObject
import com.valvavan.troubleshooting.actions.Cases
import com.valvavan.troubleshooting.models.AutoAcceptanceWidgetModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ActionData
import unnamed.ActionEvent
import unnamed.AutoAcceptanceBinding
import unnamed.ColorRes
import unnamed.DimenRes
import unnamed.DrawableRes
import unnamed.StringRes
import unnamed.ToolTipModel

class AutoAcceptanceView(context: Context) : ConstraintLayout(context), GenericItemView<AutoAcceptanceWidgetModel>,
    CoroutineScope by MainScope() {

    /**
     * Set only by bind; getData before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var item: AutoAcceptanceWidgetModel

    /**
     * Holds the single bus collector; it is cancelled before any relaunch so at most one runs per
     * view.
     */
    private var activeCardJob: Job? = null

    /**
     * Inflates the layout into this view, then sets this view's background colour and symmetric
     * padding once, at construction.
     */
    private val binding = AutoAcceptanceBinding.inflate(LayoutInflater.from(context), this).also {
        it.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(context.getContextColor(ColorRes.widgetBackground))
        val padding = context.resources.getDimensionPixelSize(DimenRes.paddingHorizontal)
        val paddingVertical = context.resources.getDimensionPixelSize(DimenRes.paddingVertical)
        setPadding(padding, paddingVertical, padding, paddingVertical)
    }

    /**
     * Chooses listeners from the upper-cased type. The on and on-streak states get an info-icon
     * tap that posts code 1 with a tooltip. All other states get an icon tap posting code 1, a
     * switch tap posting code 2, and an immediate code 3 post.
     */
    private fun eventClick(type: String) {
        if (type == "AUTO_ACCEPTANCE_ON" || type == "AUTO_ACCEPTANCE_ON_STREAK") {
            // Clears any icon listener left from an earlier bind in the off state, since the same
            // view can be bound again with another type.
            binding.imageViewIcon.setOnClickListener(null)
            binding.imageViewInfo.setSingleClickListener {
                Actions.instance.postEvent(
                    ActionEvent(
                        Cases.AUTO_ACCEPTANCE.type,
                        ActionData(
                            view = binding.imageViewInfo,
                            action = Cases.AUTO_ACCEPTANCE,
                            data = getModelToolTip(type),
                            event = 1
                        )
                    )
                )
            }
        } else {
            binding.imageViewIcon.setSingleClickListener {
                Actions.instance.postEvent(
                    ActionEvent(
                        Cases.AUTO_ACCEPTANCE.type,
                        ActionData(
                            view = binding.switchAutoAcceptance,
                            action = Cases.AUTO_ACCEPTANCE,
                            data = getModelToolTip(type),
                            event = 1
                        )
                    )
                )
            }
            binding.switchAutoAcceptance.setSingleClickListener {
                // Blocks further taps before posting, so one bound switch posts code 2 once; bind
                // never sets it clickable again.
                binding.switchAutoAcceptance.isClickable = false
                Actions.instance.postEvent(
                    ActionEvent(
                        Cases.AUTO_ACCEPTANCE.type,
                        ActionData(
                            view = binding.switchAutoAcceptance,
                            action = Cases.AUTO_ACCEPTANCE,
                            data = type,
                            event = 2
                        )
                    )
                )
            }
            // Posted during bind, not on a click, so every bind in the off branch sends code 3 at
            // once.
            Actions.instance.postEvent(
                ActionEvent(
                    Cases.AUTO_ACCEPTANCE.type,
                    ActionData(
                        view = binding.switchAutoAcceptance,
                        action = Cases.AUTO_ACCEPTANCE,
                        data = type,
                        event = 3
                    )
                )
            )
        }
    }

    /**
     * Example: "AUTO_ACCEPTANCE_ON_STREAK" gives the streak colour, while an empty or unknown type
     * falls through to the off colour.
     */
    private fun getColor(type: String): Int {
        return when (type) {
            "AUTO_ACCEPTANCE_ON" -> ColorRes.autoAcceptanceOn
            "AUTO_ACCEPTANCE_ON_STREAK" -> ColorRes.autoAcceptanceOnStreak
            else -> ColorRes.autoAcceptanceOff
        }
    }

    private fun getIcon(type: String): Int {
        return when (type) {
            "AUTO_ACCEPTANCE_ON" -> DrawableRes.iconAutoAcceptanceOn
            "AUTO_ACCEPTANCE_ON_STREAK" -> DrawableRes.iconAutoAcceptanceOnStreak
            else -> DrawableRes.iconAutoAcceptanceOff
        }
    }

    /**
     * Pairs the type with a tooltip string resource; ActionsObject.getIsChile() picks the Chile
     * variant in each branch.
     */
    private fun getModelToolTip(type: String) : ToolTipModel {
        return when (type) {
            "AUTO_ACCEPTANCE_ON" -> ToolTipModel(type, if (ActionsObject.getIsChile()) StringRes.tooltipAutoAcceptanceOnChile else StringRes.tooltipAutoAcceptanceOn)
            "AUTO_ACCEPTANCE_ON_STREAK" -> ToolTipModel(type, if (ActionsObject.getIsChile()) StringRes.tooltipAutoAcceptanceOnStreakChile else StringRes.tooltipAutoAcceptanceOnStreak)
            else -> ToolTipModel(type, if (ActionsObject.getIsChile()) StringRes.tooltipAutoAcceptanceOffChile else StringRes.tooltipAutoAcceptanceOff)
        }
    }

    /**
     * Follows the same three-way split as getModelToolTip, with the same Chile switch, but returns
     * the label string resource.
     */
    private fun getText(type: String): Int {
        return when (type) {
            "AUTO_ACCEPTANCE_ON" -> if (ActionsObject.getIsChile()) StringRes.textAutoAcceptanceOnChile else StringRes.textAutoAcceptanceOn
            "AUTO_ACCEPTANCE_ON_STREAK" -> if (ActionsObject.getIsChile()) StringRes.textAutoAcceptanceOnStreakChile else StringRes.textAutoAcceptanceOnStreak
            else -> if (ActionsObject.getIsChile()) StringRes.textAutoAcceptanceOffChile else StringRes.textAutoAcceptanceOff
        }
    }

    /**
     * The collector keeps running until the view is bound again or detached from the window.
     */
    private fun listenActiveCard() {
        // Cancelling first keeps a rebind from leaving an older collector posting alongside the
        // new one.
        activeCardJob?.cancel()
        activeCardJob = launch {
            Actions.instance.getInternalBus().collect { data ->
                if (data.type == Cases.AUTO_ACCEPTANCE_EVENT_CARD.type) {
                    // Reads item at each emission, so the code-4 tooltip follows the latest bound
                    // type, not the one current at launch.
                    Actions.instance.postEvent(
                        ActionEvent(
                            Cases.AUTO_ACCEPTANCE.type,
                            ActionData(
                                view = binding.switchAutoAcceptance,
                                action = Cases.AUTO_ACCEPTANCE,
                                data = getModelToolTip(item.type?.uppercase(Locale.ROOT).orEmpty()),
                                event = 4
                            )
                        )
                    )
                }
            }
        }
    }

    override fun bind(item: AutoAcceptanceWidgetModel) {
        this.item = item

        // A null type becomes "", which matches neither on branch and so gets off styling; for
        // example, "auto_acceptance_on" becomes "AUTO_ACCEPTANCE_ON".
        val type = item.type?.uppercase(Locale.ROOT).orEmpty()
        binding.cardView.background.setTint(ContextCompat.getColor(context, getColor(type)))
        binding.textView.text = resources.getString(getText(type))
        binding.imageViewIcon.setImageResource(getIcon(type))

        // Both flags depend on an exact match with "AUTO_ACCEPTANCE_OFF", so exactly one of the
        // switch and the info icon is visible.
        binding.switchAutoAcceptance.isVisible = type == "AUTO_ACCEPTANCE_OFF"
        binding.imageViewInfo.isVisible = type != "AUTO_ACCEPTANCE_OFF"

        // Listeners are wired after the visuals are set; the off branch also posts code 3 here,
        // before the collector starts.
        eventClick(type)
        listenActiveCard()
    }

    override fun getData(): AutoAcceptanceWidgetModel = item

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the collector after a detach; the guard skips it when the view is attached
        // before its first bind, since the collector reads item.
        if (::item.isInitialized) listenActiveCard()
    }

    override fun onDetachedFromWindow() {
        // Nulling the job leaves nothing to cancel on the next bind or attach, which each launch a
        // fresh collector.
        activeCardJob?.cancel()
        activeCardJob = null
        super.onDetachedFromWindow()
    }

}
