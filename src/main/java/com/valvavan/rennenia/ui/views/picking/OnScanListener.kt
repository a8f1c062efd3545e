/*
 * Default scan callback for SparkScanView that discards each scanned code and the scanner that
 * read it.
 */
package com.valvavan.rennenia.ui.views.picking

import com.rennenia.scanner.ValvavanScanner

internal object OnScanListener : (String, ValvavanScanner) -> Unit {
    override fun invoke(code: String, scanner: ValvavanScanner) {}
}
