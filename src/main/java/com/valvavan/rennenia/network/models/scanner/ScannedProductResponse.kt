package com.valvavan.rennenia.network.models.scanner

import unnamed.ih6

/**
 * Both fields are nullable, so callers must handle missing results and a missing fallback.
 */
data class ScannedProductResponse(
    @ih6("scan_results")
    val scanResults: List<ScannerProductModel>?,
    @ih6("scan_fallback")
    val scanFallback: String?
)
