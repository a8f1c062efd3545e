/*
 * Extra sale and unit types for a product, sent under additional_params; only quantity may be
 * null.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class AdditionalParams (

    @field:SerializedName("sale_type")
    val saleType: String,

    @field:SerializedName("unit_type")
    val unitType: String,

    @field:SerializedName("quantity")
    val quantity: Int?

)
