/*
 * Shows a shopper's performance screen: a profile header, a subtitle for the chosen date range,
 * and either an expandable list of metric categories or a no-metrics message. onCreate sets up the
 * toolbar, then the view model, then the list. After that, the view model's two LiveData streams
 * call setupViews and setupRangeDatePickerText on every emission. setupViews fills the header and
 * toggles between list and message, then picks the root background from that toggle. The one
 * GroupAdapter field is attached to the RecyclerView once, and setupMetrics refills it on each
 * emission.
 */
package com.valvavan.rennenia.ui.activities.stats

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.MetricCategories
import com.valvavan.rennenia.network.models.ShopperPerformanceModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.ShopperPerformanceViewModel
import com.valvavan.shopper.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import unnamed.ActivityShopperPerformanceBinding
import unnamed.formatNumericDate
import unnamed.ContextDrawables
import unnamed.DateRangeRequest as DateRangeText
import unnamed.MetricCategoryItem
import unnamed.spaceString
import unnamed.tintDrawableWithResColor
import unnamed.viewBindingActivity

class ShopperPerformanceActivity : BaseActivity() {
    private val bindingDelegate = viewBindingActivity<ActivityShopperPerformanceBinding>(R.layout.activity_shopper_performance)
    private val binding by bindingDelegate
    private lateinit var viewModel: ShopperPerformanceViewModel
    /**
     * Created with the activity so the same instance is attached in setupRecyclerView and refilled
     * by setupMetrics.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(binding.toolbar)
        // LiveData delivers to observers only once the activity is started, so the adapter is
        // attached before setupViews can fill it.
        setupViewModel()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        with(binding.includeContent.recyclerviewMetrics) {
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because inside `with`, a bare `adapter` is the
            // RecyclerView's own property.
            adapter = this@ShopperPerformanceActivity.adapter
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        ).get(ShopperPerformanceViewModel::class.java)

        subscribeViewModel(viewModel, binding.root)

        viewModel.getPerformanceLiveData().observe(this, ::setupViews)

        viewModel.getDateRangeText().observe(this, ::setupRangeDatePickerText)
    }

    private fun setupRangeDatePickerText(dateRangeText: DateRangeText) {
        // YEAR formats only the value, while MONTH and WEEK also pass the year. Any other type
        // leaves the subtitle text as it was.
        when (dateRangeText.type) {
            "YEAR" -> binding.includeContent.subtitleText.text = getString(R.string.copy_shopper_performance_filter_year, dateRangeText.value)
            "MONTH" -> binding.includeContent.subtitleText.text = getString(R.string.copy_shopper_performance_filter_month, dateRangeText.value, dateRangeText.year)
            "WEEK" -> binding.includeContent.subtitleText.text = getString(R.string.copy_shopper_performance_filter_week, dateRangeText.value, dateRangeText.year)
        }
    }

    private fun setupViews(shopperPerformance: ShopperPerformanceModel) = with(shopperPerformance) {
        profile.also {
            with(binding.includeContent) {
                addressText.text = it.name
                titleText.text = it.completedOrders
                signupDateText.text = formatNumericDate(unnamed.parseDate(it.signupDate))
                buttonSeeTips.setSingleClickListener {
                    binding.includeViewTips.root.visibility = View.VISIBLE
                }
                // The calendar listener is set only when dataFrom is non-null, so on a null value
                // the button keeps any listener from an earlier emission.
                it.dataFrom?.let { showFrom ->
                    buttonShowCalendar.setSingleClickListener {
                        viewModel.showDatePicker(showFrom)
                    }
                }
            }
        }

        // metrics or nometrics
        if (metricCategories.isNotEmpty()) {
            setupMetrics(shopperPerformance)
            binding.includeContent.let {
                it.recyclerviewMetrics.visibility = View.VISIBLE
                it.textViewNoMetrics.visibility = View.GONE
            }
        } else {
            binding.includeContent.let {
                it.recyclerviewMetrics.visibility = View.GONE
                it.textViewNoMetrics.visibility = View.VISIBLE
            }
        }
        // Set on every emission, even while hidden, so the message is ready whenever the list is
        // empty.
        binding.includeContent.textViewNoMetrics.text = SpannableStringBuilder().appendIconText(
            ContextDrawables.getDrawable(this@ShopperPerformanceActivity, R.drawable.ic_alert_triangle)?.tintDrawableWithResColor(this@ShopperPerformanceActivity, R.color.content_C),
            numberOfSpaces = 3,
            text = getString(R.string.copy_shopper_performance_no_metrics_text)
        )

        // Reads the visibility set just above, so this line must stay after the metrics toggle.
        binding.rootLayout.setBackgroundResource(if (binding.includeContent.recyclerviewMetrics.visibility == View.VISIBLE) R.color.background_A else R.color.content_A)
        binding.includeViewTips.imageViewBack.setSingleClickListener {
            binding.includeViewTips.root.visibility = View.GONE
        }
    }

    /**
     * Appends the spaces and then the text, and places the icon span over index 0 only. On a fresh
     * builder, the icon therefore replaces the first character from the spaces. With a null
     * drawable, only the spaces and text are added.
     */
    private fun SpannableStringBuilder.appendIconText(
        drawable: Drawable?,
        numberOfSpaces: Int,
        text: String
    ) = apply {
        repeat(numberOfSpaces) {
            append(String.spaceString())
        }
        append(text)

        drawable?.apply {
            // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size
            // first.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val span = ImageSpan(this)
            setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun setupMetrics(shopperPerformance: ShopperPerformanceModel) {
        // Clears old groups before update, so each emission shows only the current categories.
        adapter.clear()
        adapter.update(shopperPerformance.metricCategories.map { metricCategories ->
            createMetricItem(metricCategories)
        })
    }

    /**
     * Each category becomes the header of its own ExpandableGroup, and no children are added here.
     */
    private fun createMetricItem(metricCategories: MetricCategories): ExpandableGroup {
        return ExpandableGroup(
            MetricCategoryItem(this, metricCategories)
        )
    }
}
