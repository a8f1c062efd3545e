/*
 * Holds an active incentive's status mapped to and from JSON by Jackson, with each property bound
 * to its snake_case key through @JsonProperty. Dates, hours and durations stay plain strings, so
 * nothing here parses or checks them.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Kotlin callers must pass the first nine values, though each may be null; the last five may be
 * omitted and then default to null.
 */
data class ActiveIncentiveStatus(
    @JsonProperty("percentage_bar_point")
    val percentageBarPoint: Int?,
    @JsonProperty("title_orders")
    val titleOrders: String?,
    @JsonProperty("incentive_id")
    val incentiveId: Int?,
    @JsonProperty("start_date")
    val startDate: String?,
    @JsonProperty("start_hour")
    val startHour: String?,
    @JsonProperty("end_date")
    val endDate: String?,
    @JsonProperty("end_hour")
    val endHour: String?,
    @JsonProperty("icon_time")
    val iconTime: String?,
    @JsonProperty("total_incentive_time")
    val totalIncentiveTime: String?,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("icon")
    val icon: String? = null,
    @JsonProperty("button")
    val button: String? = null,
    @JsonProperty("action")
    val action: String? = null
)
