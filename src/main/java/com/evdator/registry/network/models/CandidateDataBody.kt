/*
 * Request body serialized by Gson with snake_case keys: email, telephone, city, a provider name
 * with its access token, and a nested DevicesInformation object. Every field is non-null.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class CandidateDataBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("device_information")
    val deviceInformation: DevicesInformation
)
