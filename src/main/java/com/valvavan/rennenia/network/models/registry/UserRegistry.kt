/*
 * Carries registration data for Gson, which maps each property to the JSON key in its annotation,
 * so name is sent as firstName and login as applicantUser.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class UserRegistry(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("firstName")
    val name: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("country")
    val countryDeliveryBoy: String,
    @SerializedName("city")
    val cityDeliveryBoy: String? = null,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("applicantUser")
    val login: RegistrationLogin,
    @SerializedName("transportMediaType")
    val transportationType: String,
    @SerializedName("telephoneE164Format")
    val telephoneFormat: String? = null
) {
    /**
     * Kept out of the constructor, so data-class equals, hashCode, toString and copy ignore state
     * while Gson still maps it.
     */
    @SerializedName("state")
    var state: String? = null
}
