/*
 * Holds profile data read by Gson, with the completed order count and signup date kept as strings
 * and dataFrom optional.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ProfileInfo(
    @SerializedName("name")
    val name: String,
    @SerializedName("completed_orders")
    val completedOrders: String,
    @SerializedName("signup_date")
    val signupDate: String,
    @SerializedName("data_from")
    val dataFrom: String? = null
)
