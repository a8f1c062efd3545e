package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * Only price and quantity lack defaults, so every other field may be left null. Quantity is a
 * String while price and the weight fields are Doubles.
 */
data class NewProductData(
    @ih6("ean")
    val ean: Long? = null,
    @ih6("price")
    val price: Double,
    @ih6("quantity")
    val quantity: String,
    @ih6("unit_type")
    val unitType: String? = null,
    @ih6("price_difference_evidence_photo")
    val priceDifferenceEvidencePhoto: String? = null,
    @ih6("weight_units")
    val weightUnits: Double? = null,
    @ih6("step_quantity")
    val stepQuantity: Double? = null,
    @ih6("price_per_kilogram")
    val pricePerKilogram: Double? = null,
    @ih6("weight_in_tag")
    val weightLabel: Double? = null,
    @ih6("weight_unit")
    val unitLabel: String? = null,
    @ih6("weight_price")
    val priceLabel: Double? = null,
    @ih6("added_photo_manually")
    val addedPhotoManuallyPath: String? = null
)
