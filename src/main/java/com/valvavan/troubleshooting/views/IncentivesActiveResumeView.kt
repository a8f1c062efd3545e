/*
 * Renders one incentive summary item from a separately inflated binding whose root is exposed
 * through getView. bind stores the model, then picks one of two included layouts. With no action
 * it fills the active layout, styled as a mission when percentageBarPoint is set and as a quick
 * incentive otherwise. With an action it fills the available layout, whose tap opens an activity
 * by intent action. Every helper reads the stored model, so bind must run before them or getData.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.fromHtml
import com.valvavan.components.widgets.model.ProgressBarModelWidget
import com.valvavan.troubleshooting.models.IncentivesActivesResumeModel
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.IncentivesActiveResumeBinding
import unnamed.StringRes
import unnamed.StyleRes
import unnamed.applyModel
import unnamed.applyStyle
import unnamed.applyTint
import unnamed.formatToUppercase
import unnamed.getDate
import unnamed.toIntOrZero

private const val FORMAT_DATE_INCENTIVE_RESUME = "d MMM | *"
private const val FORMAT_HOUR_AM_PM = "hh:mm a"
private const val FILTER_ACTION_ACTIVITY = "IncentivesActivity"

/**
 * A Custom View to handle Incentive Active
 * Shows one of two views depending on the current state
 * - includeViewIncentiveAvailable when the [IncentivesActivesResumeModel] has an action
 * - includeViewIncentiveActive when the [IncentivesActivesResumeModel] has no action
 */
class IncentivesActiveResumeView(context: Context) : ConstraintLayout(context),
    GenericItemView<IncentivesActivesResumeModel> {

    /**
     * Set only in bind; reading it earlier, including through getData, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: IncentivesActivesResumeModel
    /**
     * Inflated with attachToParent false, so these views are not children of this
     * ConstraintLayout; getView hands binding.root out instead.
     */
    private val binding =
        IncentivesActiveResumeBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Get date,hour from Incentive or Mission
     */
    private fun infoDateIncentive(): String {
        // The date pattern keeps a literal asterisk that is replaced after uppercasing, so the
        // start label is inserted as written rather than uppercased. When getDate returns null
        // this part becomes empty and the replace has nothing to act on.
        val date = (getDate(item.startDate, "yyyy-MM-dd", FORMAT_DATE_INCENTIVE_RESUME)
            ?.formatToUppercase()
            ?: "")
            .replace("*", context.getString(StringRes.copy_earnings_label_start))

        val hour = getDate(item.startHour, "HH:mm:ss", FORMAT_HOUR_AM_PM) ?: ""
        // Either part may be empty: with no date this yields a leading space followed by the hour,
        // and with neither it is a single space.
        return "$date $hour"
    }

    /**
     * Manage if view available incentive o active incentive is visible
     */
    private fun initView() {
        when {
            item.action.isNullOrEmpty() -> {
                binding.includeViewIncentiveActive.root.visibility = View.VISIBLE
                binding.includeViewIncentiveAvailable.root.visibility = View.GONE
                // Visibility is switched before the content is filled, and only the shown layout
                // is populated; the hidden one keeps whatever an earlier bind wrote.
                initViewIncentiveWithMissionOrQuick()
            }
            else -> {
                // Shows the available layout and hides the active layout, whatever the XML or an
                // earlier bind left.
                binding.includeViewIncentiveActive.root.visibility = View.GONE
                binding.includeViewIncentiveAvailable.root.visibility = View.VISIBLE
                initViewIncentiveAvailable()
            }
        }
    }

    /**
     * Handle all functionality for show view by available Incentive
     */
    private fun initViewIncentiveAvailable() {
        binding.includeViewIncentiveAvailable.run {
            textViewTitle.text = item.title
            textViewDescription.text = fromHtml(item.description ?: "")
            textViewButton.text = item.button
            // The listener opens an activity through an implicit Intent whose action string is
            // FILTER_ACTION_ACTIVITY, using the tapped view's context.
            linearLayout.setOnClickListener { linearLayout ->
                linearLayout.context.startActivity(Intent(FILTER_ACTION_ACTIVITY))
            }
        }
    }

    /**
     * Handle all functionality for show view by Active Incentive OR Mission
     */
    private fun initViewIncentiveWithMissionOrQuick() {
        // The type-specific styling runs first; the shared texts below are written the same way
        // for missions and quick incentives.
        if (item.percentageBarPoint == null) viewQuick() else viewMission()

        binding.includeViewIncentiveActive.run {
            textViewDate.text = infoDateIncentive()
            // Null optional texts become empty strings, so a later bind clears text left by an
            // earlier item.
            textViewTotalTime.text = item.totalIncentiveTime ?: ""
            textViewTitle.text = item.title.orEmpty()
            textViewDescription.text = fromHtml(item.description.orEmpty())
            textViewOrders.text = fromHtml(item.titleOrders.orEmpty())
        }
    }

    /**
     * Handle all functionality for show view by Mission
     */
    private fun viewMission() {
        binding.includeViewIncentiveActive.run {
            // Mission styling tints the type badge, colours its text directly and shows the
            // progress bar fed with percentageBarPoint as an Int.
            linearLayoutTypeIncentive.background.applyTint(context, ColorRes.incentive_mission_background)
            textViewType.apply {
                text = context.getString(StringRes.incentive_type_mission)
                setTextColor(ContextCompat.getColor(context, ColorRes.incentive_mission_text))
            }
            progressIncentive.apply {
                visibility = View.VISIBLE
                applyModel(
                    ProgressBarModelWidget(
                        100,
                        item.percentageBarPoint.toIntOrZero(),
                        DrawableRes.progress_incentive_mission
                    )
                )
            }
        }
    }

    /**
     * Handle all functionality for show view by Quick
     */
    private fun viewQuick() {
        binding.includeViewIncentiveActive.run {
            // The progress bar is hidden here because viewMission may have made it visible during
            // an earlier bind.
            progressIncentive.visibility = View.GONE
            linearLayoutTypeIncentive.background.applyTint(context, ColorRes.incentive_quick_background)
            textViewType.apply {
                text = context.getString(StringRes.incentive_type_quick)
                applyStyle(StyleRes.incentive_quick_text)
            }
        }
    }

    override fun getView(): View = binding.root
    override fun bind(item: IncentivesActivesResumeModel) {
        this.item = item
        initView()
    }
    override fun getData(): IncentivesActivesResumeModel = item
}
