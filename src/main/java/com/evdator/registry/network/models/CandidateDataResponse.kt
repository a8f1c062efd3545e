/*
 * Applicant record parsed from camelCase JSON. Several properties take other names than their
 * keys, such as country to countryDeliveryBoy and applicantUser to a nested CandidateLogin.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only telephone and countryDeliveryBoy lack defaults, so the class has no no-argument
 * constructor. id is the only mutable property and starts at 0 when built in Kotlin without one.
 */
data class CandidateDataResponse(
    @SerializedName("id")      var id:Int= 0,
    @SerializedName("firstName")  val name:String? = null,
    @SerializedName("lastName")  val lastName:String? = null,
    @SerializedName("telephone") val telephone:String,
    @SerializedName("country") val countryDeliveryBoy:String,
    @SerializedName("city")  val cityDeliveryBoy:String? = null,
    @SerializedName("deviceId") val deviceId:String? = null,
    @SerializedName("birthDate") val birthDate:String? = null,
    @SerializedName("gender")  val gender:String? = null,
    @SerializedName("address") val address:String? = null,
    @SerializedName("applicantUser")  val login: CandidateLogin? = null,
    @SerializedName("transportMediaType") val transportationType:String? = null,
    @SerializedName("telephoneE164Format") val telephoneFormat:String? = null,
    @SerializedName("state") val state:String? = null,
    @SerializedName("transportLabel") val transportLabel: String? = null,
)
