/*
 * Gson serializes this request body for a scanned product, with order, store, product and EAN
 * identifiers and flags for products without an EAN.
 */
package com.valvavan.rennenia.network.models.scanner

import com.google.gson.annotations.SerializedName

/**
 * productIdToExclude is a var, so callers can change it after construction; it and the retry flag
 * are nullable and are left out of the JSON when null under Gson's default settings.
 */
data class ScannedProductInfoBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("ean")
    val ean: String,
    @SerializedName("product_without_ean")
    val productWithoutEan: Boolean,
    @SerializedName("product_id_to_exclude")
    var productIdToExclude: String?,
    @SerializedName("product_scanned_retry_no_zero")
    val productScannedRetryNoZero: Boolean?
)
