/*
 * Models a list of nested components of any subtype; the DSL builder gives it a vertical design.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
open class ListComponent : Component() {

    @JsonView(ViewsAvailable.DefaultView::class)
    var components: List<Component> = listOf()
}
