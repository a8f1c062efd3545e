/*
 * Shows one Metrics entry as a Groupie row: getLayout names the row layout, and bind copies three
 * of the metric's text fields into that layout's views.
 */
package unnamed

import android.content.Context
import com.valvavan.rennenia.network.models.Metrics
import com.valvavan.shopper.R
import com.xwray.groupie.databinding.BindableItem

/**
 * One metric of a performance category: its name, its description and its value.
 */
class MetricIndicatorItem(
    private val context: Context,
    private val metric: Metrics
) : BindableItem<ItemShopperPerformanceMetricIndicatorBinding>() {

    /**
     * Runs for every bind of the row, so each text is overwritten from this item's metric.
     */
    override fun bind(binding: ItemShopperPerformanceMetricIndicatorBinding, position: Int) {
        binding.textViewName.text = metric.name
        binding.textViewDescription.text = metric.description
        binding.textViewValue.text = metric.value
    }

    override fun getLayout(): Int = R.layout.item_shopper_performance_metric_indicator
}
