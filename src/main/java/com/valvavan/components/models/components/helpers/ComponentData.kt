/*
 * Holds a component's nullable text and id; when Jackson writes with a view active, both appear
 * only for ViewsAvailable.DefaultView or views extending it.
 */
package com.valvavan.components.models.components.helpers

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.utils.TextSequence
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class ComponentData(
        @field:JsonProperty("text")
        @JsonView(ViewsAvailable.DefaultView::class)
        var text: TextSequence? = null,
        @field:JsonProperty("id")
        @JsonView(ViewsAvailable.DefaultView::class)
        var id: String? = null
)
