/*
 * The JSON of a notification; JsonProperty maps the keys zone_name and analytics_field onto
 * camelCase fields, and every field may be null.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationModel(
    @JsonProperty("icon") val icon: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("button") val button: String?,
    @JsonProperty("subtitle") val subtitle: String?,
    @JsonProperty("zone_name") val zoneName: String?,
    @JsonProperty("action") val action: String?,
    @JsonProperty("analytics_field") val analyticsField: String?
)
