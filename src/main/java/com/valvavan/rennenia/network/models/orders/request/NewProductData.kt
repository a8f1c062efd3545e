/*
 * Request payload for a product, serialized by Gson; only price and quantity have to be supplied,
 * and every other field defaults to null.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: weightLabel is sent as weight_in_tag,
 * unitLabel as weight_unit, priceLabel as weight_price and addedPhotoManuallyPath as
 * added_photo_manually.
 */
data class NewProductData(
    @SerializedName("ean")
    val ean: Long? = null,
    @SerializedName("price")
    val price: Double,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("unit_type")
    val unitType: String? = null,
    @SerializedName("price_difference_evidence_photo")
    val priceDifferenceEvidencePhoto: String? = null,
    @SerializedName("weight_units")
    val weightUnits: Double? = null,
    @SerializedName("step_quantity")
    val stepQuantity: Double? = null,
    @SerializedName("price_per_kilogram")
    val pricePerKilogram: Double? = null,
    @SerializedName("weight_in_tag")
    val weightLabel: Double? = null,
    @SerializedName("weight_unit")
    val unitLabel: String? = null,
    @SerializedName("weight_price")
    val priceLabel: Double? = null,
    @SerializedName("added_photo_manually")
    val addedPhotoManuallyPath: String? = null
)
