/*
 * Models an action naming a flow by its required id, with an optional execution string; its type
 * is fixed to "flow".
 */
package com.valvavan.components.models.actions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class FlowAction(
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("id")
    var id: String,
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("execution")
    var execution: String? = null
): ExecutableAction("flow")
