/*
 * Candidate record nested in the registration response.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * telephoneFormat stores the telephone_e164_format value exactly as the server returns it.
 */
data class CandidateResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("telephone_e164_format")
    val telephoneFormat: String
)
