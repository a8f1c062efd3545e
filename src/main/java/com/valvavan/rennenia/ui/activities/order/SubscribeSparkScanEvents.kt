package com.valvavan.rennenia.ui.activities.order

/**
 * Suspends while the view model's Spark Scan state flow is collected into this activity.
 */
internal suspend fun OrderInProgressActivity.subscribeSparkScanEvents() {
    getViewModel().getSparkScanState().collect(EventCollector(this))
}
