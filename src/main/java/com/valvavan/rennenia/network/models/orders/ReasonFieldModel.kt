/*
 * Holds one reason field as Gson reads it from JSON: each property binds to the snake_case key in
 * its annotation, and only confirm_message and data may be null.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ReasonFieldModel(
        @SerializedName("name")
        val name: String,
        @SerializedName("data_type")
        val dataType: String,
        @SerializedName("label")
        val label: String,
        @SerializedName("confirm_message")
        val confirmMessage: String?,
        @SerializedName("confirmation_required")
        val confirmationRequired: Boolean,
        @SerializedName("data")
        val field: List<DataReasonFieldModel>?
)
