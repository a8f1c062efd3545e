/*
 * Models an icon that can come from a resource name or from a URL, with an optional tint, and an
 * action that starts as a freshly constructed Action.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.actions.Action
import com.valvavan.components.models.enums.ResColor
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
open class IconComponent : Component() {

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("image_res")
    var imageRes: String? = null

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("image_tint")
    var imageTint: ResColor? = null

    /**
     * Nullable like imageRes, so either source may be left out.
     */
    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("image_url")
    var imageUrl: String? = null

    @JsonView(ViewsAvailable.DefaultView::class)
    var action: Action = Action()
}
