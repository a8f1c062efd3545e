/*
 * Describes a clickable button for JSON output: a styled text sequence plus the action it
 * triggers, both serialized in the default view.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.actions.Action
import com.valvavan.components.models.utils.TextSequence
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
open class ButtonComponent : Component() {

    @JsonView(ViewsAvailable.DefaultView::class)
    var text: TextSequence = TextSequence()

    @JsonView(ViewsAvailable.DefaultView::class)
    var action: Action = Action()
}
