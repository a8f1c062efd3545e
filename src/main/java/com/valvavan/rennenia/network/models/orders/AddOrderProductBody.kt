/*
 * Describes the JSON request body for adding a product to an order, with Gson taking the
 * snake_case keys from each field's SerializedName annotation. Only the store id, real price and
 * whim flag are required, and every other field defaults to null. The companion factory builds the
 * whim variant from a name, photo URL, optional scanned EAN and optional additional params. It
 * leaves catalog fields such as product id, current price and the weight and step values empty.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class AddOrderProductBody(
    @field:SerializedName("store_id")
    val storeId: Int,

    @field:SerializedName("real_price")
    val realPrice: Double,

    @field:SerializedName("is_whim")
    val isWhim: Boolean,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("url_photo")
    val photoUrl: String? = null,

    @field:SerializedName("ean_from_scan")
    val eanScanned: Long? = null,

    @field:SerializedName("product_ean")
    val productEan: Long? = null,

    @field:SerializedName("units")
    val quantity: String? = null,

    @field:SerializedName("product_id")
    val productId: Long? = null,

    @field:SerializedName("sale_type")
    val saleType: String? = null,

    @field:SerializedName("unit_type")
    val unitType: String? = null,

    @field:SerializedName("current_price")
    val currentPrice: Double? = null,

    @field:SerializedName("additional_params")
    val additionalParams: AdditionalParams? = null,

    @field:SerializedName("weight_units")
    val weightUnits: Double? = null,

    @field:SerializedName("step_quantity")
    val stepQuantity: Double? = null,

    @field:SerializedName("price_per_kilogram")
    val pricePerKilogram: Double? = null,
) {
    companion object {
        /**
         * Always sets isWhim to true and maps price to realPrice and ean to eanScanned; productId,
         * currentPrice and the weight fields stay null.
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
