/*
 * Holds an applicant's registration details as a Gson-mapped JSON body, with the login credentials
 * nested under the applicantUser key.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can fill in only some of them; several names differ
 * from their JSON keys, such as name for firstName.
 */
data class PersonalInformationRegistry(
    @SerializedName("firstName")
    val name: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("birthDate")
    val birthDate: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("transportMediaType")
    val transportationType: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("telephone")
    val telephone: String? = null,
    @SerializedName("applicantUser")
    val login: RegistrationLoginBody? = null
)
