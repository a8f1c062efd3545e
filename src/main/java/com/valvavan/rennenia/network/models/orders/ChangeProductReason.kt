/*
 * Gson model of a product-change reason: reason_id maps to id, plus reason and flow strings.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ChangeProductReason(

    @field:SerializedName("reason_id")
    val id: Int,

    @field:SerializedName("reason")
    val reason: String,

    @field:SerializedName("flow")
    val flow: String

)
