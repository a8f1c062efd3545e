/*
 * List design that adds an "align" setting to the shared fields, read and written only under the
 * default view; a "list" type name selects this class.
 */
package com.valvavan.components.models.designs

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
open class ListComponentDesign : ComponentDesign() {
    @JsonProperty("align")
    @JsonView(ViewsAvailable.DefaultView::class)
    var align: String = ""
}
