/*
 * Models a text element carrying a styled text sequence and an action, with the same two fields
 * and defaults as ButtonComponent.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.actions.Action
import com.valvavan.components.models.utils.TextSequence
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
open class TextComponent : Component() {

    @JsonView(ViewsAvailable.DefaultView::class)
    var text: TextSequence = TextSequence()

    @JsonView(ViewsAvailable.DefaultView::class)
    var action: Action = Action()
}
