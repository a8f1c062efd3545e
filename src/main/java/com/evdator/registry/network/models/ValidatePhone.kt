/*
 * Gson model whose single property email is serialized under the JSON key telephone.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class ValidatePhone(
    @SerializedName("telephone") val email: String
)
