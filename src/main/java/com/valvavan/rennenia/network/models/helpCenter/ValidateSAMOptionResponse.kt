package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * The answer to a typification validation; "data" fills samOptionData and may be absent.
 */
data class ValidateSAMOptionResponse(
    @SerializedName("data")
    val samOptionData: SAMOptionData?
)
