/*
 * Describes a "service_key" action tagged by a required key; unlike ServiceAction, its url may be
 * omitted and defaults to null.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("service_key")
data class ServiceActionKey(
        @JsonProperty("key")
        val key: String,
        @JsonProperty("url")
        val url: String? = null,
        @JsonProperty("method")
        val method: String,
        @JsonProperty("data")
        val data: Any?): WidgetAction( "service_key")
