/*
 * Reads four Gson-mapped booleans from snake_case keys, one for each of birth date, first name,
 * last name and gender.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class PreCreatedStateInformationResponse(
    @SerializedName("show_birth_date")
    val showBirthDate: Boolean,
    @SerializedName("show_first_name")
    val showFirstName: Boolean,
    @SerializedName("show_last_name")
    val showLastName: Boolean,
    @SerializedName("show_gender")
    val showGender: Boolean,
)
