/*
 * Base class for click actions, read polymorphically so that Jackson chooses the subclass from the
 * JSON "type" property.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * A "type" of service_key, service, flow or intent_action selects that subclass; a missing or
 * unrecognised type falls back to a plain WidgetAction.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = WidgetAction::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = ServiceActionKey::class, name = "service_key"),
    JsonSubTypes.Type(value = ServiceAction::class, name = "service"),
    JsonSubTypes.Type(value = FlowAction::class, name = "flow"),
    JsonSubTypes.Type(value = IntentAction::class, name = "intent_action")
)
/**
 * Undeclared fields are skipped, so a fallback WidgetAction can still read a payload meant for a
 * subclass.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class WidgetAction (
    @JsonProperty("type") val type: String? = null
)
