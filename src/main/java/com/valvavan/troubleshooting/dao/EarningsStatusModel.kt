/*
 * Holds earnings figures bound to JSON keys; earnings and the hourly rate are doubles, while
 * accumulated hours stays a string.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class EarningsStatusModel(
    @JsonProperty("earnings") val earnings: Double?,
    @JsonProperty("quantity_orders") val quantityOrders: Int?,
    @JsonProperty("earnings_per_hour") val earningsPerHour: Double?,
    @JsonProperty("accumulated_hours") val accumulatedHours: String?
)
