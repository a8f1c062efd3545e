package com.valvavan.rennenia.network.models

import unnamed.JsonName

/**
 * Defaults cover omitted arguments only; name and description are nullable, so they can still be
 * null.
 */
data class MetricCategories(
    @JsonName("name") val name: String? = "",
    @JsonName("description") val description: String? = "",
    @JsonName("metrics") val metrics: List<Metrics> = emptyList()
)
