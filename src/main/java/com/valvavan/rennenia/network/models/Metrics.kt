package com.valvavan.rennenia.network.models

import unnamed.JsonName

/**
 * Value is a nullable String, not a number; each field defaults to "" only when omitted.
 */
data class Metrics(
    @JsonName("name") val name: String? = "",
    @JsonName("description") val description: String? = "",
    @JsonName("value") val value: String? = ""
)
