/*
 * Gson-mapped reply that flags restricted applications and lists their names as strings under
 * snake_case JSON keys.
 */
package com.valvavan.rennenia.network.models.fraud

import com.google.gson.annotations.SerializedName

data class ApplicationRestrictionResponse(
    @SerializedName("has_restricted_applications")
    val hasRestrictedApplication: Boolean,
    @SerializedName("restricted_applications")
    val restrictedApplications: List<String>
)
