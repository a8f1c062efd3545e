/*
 * Base of the service, flow and dialog action models, so that Jackson can read any action into the
 * right subclass from its "type" value.
 */
package com.valvavan.components.models.actions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonSubTypes(
    JsonSubTypes.Type(value = ServiceAction::class, name = "service"),
    JsonSubTypes.Type(value = FlowAction::class, name = "flow"),
    JsonSubTypes.Type(value = DialogAction::class, name = "dialog"),
)
@JsonView
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
open class ExecutableAction(
    @JsonView(ViewsAvailable.DefaultView::class) type: String
) {
    /**
     * Written as an ordinary property; on reading, Jackson matches this value against the
     * JsonSubTypes names, so each subclass must pass exactly its own name.
     */
    @JsonProperty("type")
    var type = type
}
