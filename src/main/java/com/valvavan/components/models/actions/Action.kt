package com.valvavan.components.models.actions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

/**
 * What a component does when it is used; a new one does nothing.
 */
@JsonView
open class Action {
    /** What runs when the component is pressed, in order (the first is used); a new one has none. */
    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("on_press")
    var onPress: List<ExecutableAction>? = null
}
