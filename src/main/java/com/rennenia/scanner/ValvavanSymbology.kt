package com.rennenia.scanner

/**
 * A barcode symbology that a scanner can be asked to read in addition to its defaults.
 */
enum class ValvavanSymbology {
    QR
}
