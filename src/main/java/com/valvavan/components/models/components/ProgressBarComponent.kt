/*
 * Models a progress bar whose Kotlin fields max and progress map to the JSON keys max_value and
 * progress_value, both starting at 0, plus an optional sub type and caption text.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
open class ProgressBarComponent : Component() {

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("max_value")
    var max: Int = 0

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("progress_value")
    var progress: Int = 0

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("sub_type")
    var subType: String? = null

    @JsonView(ViewsAvailable.DefaultView::class)
    @JsonProperty("text")
    var text: String = ""

}
