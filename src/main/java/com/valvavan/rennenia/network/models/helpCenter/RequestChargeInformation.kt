package com.valvavan.rennenia.network.models.helpCenter

/**
 * Unlike its siblings, this class carries no SerializedName keys; all fields non-null.
 */
data class RequestChargeInformation(
    val categoryAndType: String,
    val tag: String,
    val subject: String,
    val chargeType: String,
    val message: String
)
