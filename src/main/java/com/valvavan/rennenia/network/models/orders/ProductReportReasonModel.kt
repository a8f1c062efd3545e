/*
 * Gson model for one product report reason. It holds the reason's fields to verify and its action,
 * and both of these are nullable.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ProductReportReasonModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("fields_to_verify")
    val fields: List<ReasonFieldModel>?,
    @SerializedName("action")
    val action: String?
)
