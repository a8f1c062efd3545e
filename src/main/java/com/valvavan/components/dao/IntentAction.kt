/*
 * Wraps an IntentModel as a widget action.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The type id equals the WidgetAction string, and data must be non-null.
 */
@JsonTypeName("intent_action")
data class IntentAction(
    @JsonProperty("data") val model: IntentModel
) : WidgetAction("intent_action")
