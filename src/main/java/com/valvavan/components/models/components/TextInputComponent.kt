/*
 * Models a text input field with a text sequence, the entered text under input_text, an input type
 * string under text_input_type and an action.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.actions.Action
import com.valvavan.components.models.utils.TextSequence
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
open class TextInputComponent : Component() {

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("sub_type")
    var subType: String? = null

    /**
     * Nullable but preset to a fresh instance, as are inputText and action, so null appears only
     * when assigned or read from JSON.
     */
    @JsonView(ViewsAvailable.DefaultView::class)
    var text: TextSequence? = TextSequence()

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("input_text")
    var inputText: TextSequence? = TextSequence()

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("text_input_type")
    var textInputType: String = ""

    @JsonView(ViewsAvailable.DefaultView::class)
    var action: Action? = Action()
}
