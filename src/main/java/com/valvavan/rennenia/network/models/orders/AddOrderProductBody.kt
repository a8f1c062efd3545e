package com.valvavan.rennenia.network.models.orders

import unnamed.ih6

/**
 * Only storeId, realPrice and isWhim are required. Every other field defaults to null, so callers
 * set just the fields that apply.
 */
data class AddOrderProductBody(
    @field:ih6("store_id")
    val storeId: Int,

    @field:ih6("real_price")
    val realPrice: Double,

    @field:ih6("is_whim")
    val isWhim: Boolean,

    @field:ih6("name")
    val name: String? = null,

    @field:ih6("url_photo")
    val photoUrl: String? = null,

    @field:ih6("ean_from_scan")
    val eanScanned: Long? = null,

    @field:ih6("product_ean")
    val productEan: Long? = null,

    @field:ih6("units")
    val quantity: String? = null,

    @field:ih6("product_id")
    val productId: Long? = null,

    @field:ih6("sale_type")
    val saleType: String? = null,

    @field:ih6("unit_type")
    val unitType: String? = null,

    @field:ih6("current_price")
    val currentPrice: Double? = null,

    @field:ih6("additional_params")
    val additionalParams: AdditionalParams? = null,

    @field:ih6("weight_units")
    val weightUnits: Double? = null,

    @field:ih6("step_quantity")
    val stepQuantity: Double? = null,

    @field:ih6("price_per_kilogram")
    val pricePerKilogram: Double? = null,
) {
    companion object {
        /**
         * Always sets isWhim to true. The price goes into realPrice, the optional ean into
         * eanScanned, and all catalogue fields stay null.
         */
        fun forAddingWhimBody(
            storeId: Int,
            name: String,
            price: Double,
            photoUrl: String,
            ean: Long? = null,
            additionalParams: AdditionalParams? = null
        ) = AddOrderProductBody(
            storeId = storeId,
            realPrice = price,
            isWhim = true,
            name = name,
            photoUrl = photoUrl,
            eanScanned = ean,
            additionalParams = additionalParams
        )
    }
}
