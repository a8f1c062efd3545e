package com.valvavan.rennenia.network.models.orders

import unnamed.ih6

/**
 * saleType and unitType are required. Only quantity may be null.
 */
data class AdditionalParams (

    @field:ih6("sale_type")
    val saleType: String,

    @field:ih6("unit_type")
    val unitType: String,

    @field:ih6("quantity")
    val quantity: Int?

)
