/*
 * Callback that receives each scanned EAN together with the scanner that read it, and passes both
 * to the view model.
 */
package com.valvavan.rennenia.ui.activities.order

import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel
import com.rennenia.scanner.ValvavanScanner

internal class SparkScanAnalyzer(
    private val viewModel: OrdersInProgressViewModel
) : (String, ValvavanScanner) -> Unit {
    override fun invoke(scannedEAN: String, scanner: ValvavanScanner) {
        analyzeScan(scannedEAN, scanner)
    }

    /**
     * Nothing is filtered here, so empty or repeated codes reach the view model as they arrive.
     */
    private fun analyzeScan(scannedEAN: String, scanner: ValvavanScanner) {
        viewModel.analyzeEanScannedFromSparkScan(scannedEAN, scanner)
    }
}
