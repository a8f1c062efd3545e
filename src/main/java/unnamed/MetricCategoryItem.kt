/*
 * Renders one metric category as an expandable Groupie row: a header with name and description,
 * and a nested list holding one MetricIndicatorItem per metric. The owning ExpandableGroup arrives
 * through setExpandableGroup. Until it does, bind adds no header click listener and leaves
 * visibility as it is. Each bind stores the binding, refills the nested adapter and wires the
 * header to toggle expansion. Line4 and the nested list are then shown or hidden to match the
 * expanded state.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.rennenia.network.models.MetricCategories
import com.valvavan.shopper.R
import com.xwray.groupie.ExpandableGroup as ExpandableSection
import com.xwray.groupie.ExpandableItem as ExpandableEntry
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem as BindingItem

class MetricCategoryItem(
    private val context: Context,
    private val metricCategory: MetricCategories
) : BindingItem<ItemShopperPerformanceMetricCategoryBinding>(), ExpandableEntry {

    /**
     * The latest bound view; toggling and updateVisibility act on it, so bind must have run first.
     */
    private lateinit var binding: ItemShopperPerformanceMetricCategoryBinding

    /**
     * One adapter per item, reused across binds.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    private var expandableGroup: ExpandableSection? = null

    override fun bind(binding: ItemShopperPerformanceMetricCategoryBinding, position: Int) {
        bindBinding(binding)
        setupClickListener()
    }

    private fun setupClickListener() {
        expandableGroup?.let {
            // The listener captures this item, so a click updates whichever binding was bound
            // last.
            binding.headerContainer.setOnClickListener { view -> toggleOnClick(it, this, view) }
        }
    }

    private fun updateVisibility(expandableGroup: ExpandableSection) {
        binding.line4.isVisible = expandableGroup.isExpanded()
        binding.recyclerviewMetricsIndicator.isVisible = expandableGroup.isExpanded()
    }

    private fun bindBinding(binding: ItemShopperPerformanceMetricCategoryBinding) {
        this.binding = binding
        binding.textViewName.text = metricCategory.name
        binding.textViewDescription.text = metricCategory.description
        expandableGroup?.let {

            updateVisibility(it)
        }
        setupRecyclerView()

    }

    private fun setupRecyclerView() {
        binding.recyclerviewMetricsIndicator.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MetricCategoryItem.adapter
            addMetrics()
        }
    }

    private fun addMetrics() {
        // Clearing first keeps a rebind from duplicating the metrics.
        adapter.clear()
        metricCategory.metrics.forEach {
            adapter.add(MetricIndicatorItem(context, it))
        }
    }

    override fun setExpandableGroup(expandableGroup: ExpandableSection) {
        this.expandableGroup = expandableGroup
    }

    override fun getLayout(): Int = R.layout.item_shopper_performance_metric_category

    companion object {
        private fun toggleOnClick(expandableGroup: ExpandableSection, sm: MetricCategoryItem, view: View) {
            expandableGroup.onToggleExpanded()
            sm.updateVisibility(expandableGroup)
        }
    }
}
