/*
 * Gson-mapped model that holds an id, a name and a value.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
import unnamed.emptyString

/**
 * The value field defaults to String.emptyString() when the constructor call leaves it out.
 */
data class DataReasonFieldModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String = String.emptyString(),
)
