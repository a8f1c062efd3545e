/*
 * Describes a flow action as an id plus optional untyped data.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The type id equals the string passed to WidgetAction.
 */
@JsonTypeName("flow")
data class FlowAction(
    @JsonProperty("id") val id: String,
    @JsonProperty("data") val model: Any? = null
        ) : WidgetAction("flow")
