/*
 * Closed set of three scanner kinds: Cortex, GalleRo and Google.
 */
package com.rennenia.scanner

sealed class ValvavanScanner {

    object Cortex: ValvavanScanner()

    object GalleRo: ValvavanScanner()

    object Google: ValvavanScanner()
}
