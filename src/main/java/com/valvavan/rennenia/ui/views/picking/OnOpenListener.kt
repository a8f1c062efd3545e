/*
 * Default open callback for SparkScanView that ignores the scanner it receives.
 */
package com.valvavan.rennenia.ui.views.picking

import com.rennenia.scanner.ValvavanScanner

internal object OnOpenListener : (ValvavanScanner) -> Unit {
    override fun invoke(scanner: ValvavanScanner) {}
}
