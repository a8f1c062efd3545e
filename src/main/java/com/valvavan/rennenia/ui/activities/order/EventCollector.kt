/*
 * Flow collector that passes each FeatureAvailability value straight to the activity's
 * forwardSparkScanState, in the order the flow emits them.
 */
package com.valvavan.rennenia.ui.activities.order

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FeatureAvailability

internal class EventCollector(
    private val activity: OrderInProgressActivity
) : FlowCollector<FeatureAvailability> {
    /**
     * handleEvent does not suspend, so each value is fully handled before emit returns and the
     * flow moves on.
     */
    override suspend fun emit(value: FeatureAvailability) {
        handleEvent(value)
    }

    private fun handleEvent(value: FeatureAvailability) {
        activity.forwardSparkScanState(value)
    }
}
