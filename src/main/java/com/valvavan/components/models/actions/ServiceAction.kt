/*
 * Models a service-call action holding a URL, a method string and optional data; its type is fixed
 * to "service". The data is kept as a JsonNode tree, so any JSON shape is accepted as-is.
 */
package com.valvavan.components.models.actions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.fasterxml.jackson.databind.JsonNode
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class ServiceAction(
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("url")
    var url: String = "",
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("method")
    var method: String = "",
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("data")
    var data: JsonNode? = null
): ExecutableAction("service")
