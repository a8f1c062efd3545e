/*
 * Text-input design that adds an "input_type" setting under the default view; JSON whose type is
 * "text_input" is read into this class.
 */
package com.valvavan.components.models.designs

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
open class TextInputComponentDesign : ComponentDesign() {
    @JsonProperty("input_type")
    @JsonView(ViewsAvailable.DefaultView::class)
    var inputType: String = ""
}
