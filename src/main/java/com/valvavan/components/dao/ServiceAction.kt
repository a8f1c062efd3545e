/*
 * Describes a "service" action carrying a URL, a method and an untyped data payload, which may be
 * null.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("service")
data class ServiceAction(
        @JsonProperty("url")
        val url: String,
        @JsonProperty("method")
        val method: String,
        @JsonProperty("data")
        val data: Any?): WidgetAction("service")
