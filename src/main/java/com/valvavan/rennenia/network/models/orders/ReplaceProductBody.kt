/*
 * Describes the JSON body of a request that replaces a product in an order. Gson maps each Kotlin
 * property to the snake_case key in its SerializedName annotation, so a property can be renamed
 * without effect, but editing an annotation changes the wire format. The file holds one immutable
 * data class with no logic.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.DetailProductOriginal

/**
 * Only orderProductIdToReplace and realPrice have no default and must be passed. reasonId defaults
 * to -1 rather than null, so it always carries a number, and every other field defaults to null.
 * quantity is sent as a String under the units key, apart from the numeric weightUnits and
 * stepQuantity.
 */
data class ReplaceProductBody(
    @SerializedName("removed_product_id")
    val orderProductIdToReplace: String,
    @SerializedName("reason_id")
    val reasonId: Int = -1,
    @SerializedName("ean_from_scan")
    val eanScanned: String? = null,
    @SerializedName("added_product_id")
    val addedProductId: Long? = null,
    @SerializedName("units")
    val quantity: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("real_price")
    val realPrice: Double,
    @SerializedName("current_price")
    val currentPrice: Double? = null,
    @SerializedName("url_photo")
    val photoUrl: String? = null,
    @SerializedName("origin_reason_id")
    val originReasonId: Int? = null,
    @SerializedName("origin")
    val origin: String? = null,
    @SerializedName("store_id")
    val storeId: Int? = null,
    @SerializedName("product_ean")
    val productEan: String? = null,
    @SerializedName("sale_type")
    val saleType: String? = null,
    @SerializedName("unit_type")
    val unitType: String? = null,
    @SerializedName("price_difference_photo")
    val priceDifferencePhoto: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("additional_params")
    val additionalParams: AdditionalParams? = null,
    @SerializedName("weight_units")
    val weightUnits: Double? = null,
    @SerializedName("step_quantity")
    val stepQuantity: Double? = null,
    @SerializedName("price_per_kilogram")
    val pricePerKilogram: Double? = null,
    @SerializedName("flow")
    val flow: String? = null,
    @SerializedName("info_product_origin")
    val infoProductOrigin: DetailProductOriginal? = null
)
