package com.evdator.registry.network.models

import unnamed.SerializedName

/**
 * The property email is serialized under the JSON key telephone.
 */
data class ValidatePhone(
    @SerializedName("telephone") val email: String
)
