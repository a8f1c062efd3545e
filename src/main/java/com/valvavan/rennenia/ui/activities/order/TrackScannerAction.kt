/*
 * No-argument callback that reports a Spark Scan view event to the view model for the scanner
 * given at construction.
 */
package com.valvavan.rennenia.ui.activities.order

import com.rennenia.scanner.ValvavanScanner

internal class TrackScannerAction(
    private val activity: OrderInProgressActivity,
    private val scanner: ValvavanScanner
) : () -> Unit {
    override fun invoke() {
        activity.getViewModel().trackViewSparkScan(scanner)
    }
}
