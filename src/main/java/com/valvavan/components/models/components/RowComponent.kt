/*
 * Models a row holding child components of any subtype, each resolved through its own type field.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
open class RowComponent : Component() {

    @JsonView(ViewsAvailable.DefaultView::class)
    var components: List<Component> = listOf()

}
