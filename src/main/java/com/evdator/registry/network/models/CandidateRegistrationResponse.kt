/*
 * Gson model of a successful registration reply, nesting the candidate record and pre-created
 * state beside both tokens.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Its keys use snake_case, unlike the camelCase keys of the request body.
 */
data class CandidateRegistrationResponse(
    @SerializedName("candidate")
    val candidate: CandidateResponse,
    @SerializedName("precreated_state_information")
    val stateInformation: PreCreatedStateInformationResponse,
    @SerializedName("user_token")
    val token: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
