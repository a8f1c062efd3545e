package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * Only image may be null; every other field is non-null.
 */
data class MissionProduct(
    @ih6("ean") val ean: String,
    @ih6("name") val name: String,
    @ih6("image") val image: String?,
    @ih6("quantity") val quantity: Int,
    @ih6("unit_type") val unitType: String,
    @ih6("category_name") val category: String,
    @ih6("price") val price: Double,
    @ih6("retail_id") val retailId: String
)
