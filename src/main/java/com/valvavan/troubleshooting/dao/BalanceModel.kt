/*
 * Holds balance details bound to snake_case JSON keys; debt and both limits are whole numbers.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only the three numbers default to zero, so Kotlin callers must still pass every nullable string.
 */
data class BalanceModel(
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("button")
    val button: String?,
    @JsonProperty("debt")
    val debt: Int = 0,
    @JsonProperty("cash_limit")
    val cashLimit: Int = 0,
    @JsonProperty("no_orders_limit")
    val noOrdersLimit: Int = 0,
    @JsonProperty("action")
    val action: String?
)
