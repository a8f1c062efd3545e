/*
 * Gson model of a state response.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * preCreatedStateInformation is nullable, so a response lacking that object still maps onto this
 * class.
 */
data class StateInformationResponse(
    @SerializedName("state") val state: String,
    @SerializedName("precreated_state_information") val preCreatedStateInformation: PreCreatedStateInformationResponse?,
)
