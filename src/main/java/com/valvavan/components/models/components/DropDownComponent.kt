/*
 * Models a drop-down selector: an optional hint, the selected element and a sub type, all
 * snake_case in JSON, plus the list of elements to choose from.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.components.helpers.ComponentData
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
open class DropDownComponent : Component() {

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("hint")
    var hint: String? = null

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("selected_element")
    var selectedElement: String? = null

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("sub_type")
    var subType: String? = null

    /**
     * Defaults to an empty list when the JSON omits it.
     */
    @JsonView(ViewsAvailable.DefaultView::class)
    var elements: List<ComponentData> = listOf()
}
