/*
 * Gson reads scan results together with an optional scanFallback string.
 */
package com.valvavan.rennenia.network.models.scanner

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so callers must handle a reply that has neither a list nor a fallback.
 */
data class ScannedProductResponse(
    @SerializedName("scan_results")
    val scanResults: List<ScannerProductModel>?,
    @SerializedName("scan_fallback")
    val scanFallback: String?
)
