/*
 * Callback that opens the activity's Spark Scan view, passing the activity to open.
 */
package com.valvavan.rennenia.ui.activities.order

internal class ScannerRevealAction(
    private val activity: OrderInProgressActivity
) : () -> Unit {
    override fun invoke() {
        activity.getBinding().sparkScanView.open(activity)
    }
}
