/*
 * Spacing for each of the four sides of a component, stored as SpacingSize values under snake_case
 * JSON keys and used for both margin and padding in ComponentDesign.
 */
package com.valvavan.components.models.designs.helpers

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.enums.SpacingSize
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class SpacingModel
constructor(

        @JsonProperty("spacing_left")
        @JsonView(ViewsAvailable.DefaultView::class)
        val spacingLeft: SpacingSize = SpacingSize.LARGE,

        @JsonProperty("spacing_top")
        @JsonView(ViewsAvailable.DefaultView::class)
        val spacingTop: SpacingSize = SpacingSize.STANDARD,

        @JsonProperty("spacing_right")
        @JsonView(ViewsAvailable.DefaultView::class)
        val spacingRight: SpacingSize = SpacingSize.EMPTY,

        @JsonProperty("spacing_bottom")
        @JsonView(ViewsAvailable.DefaultView::class)
        val spacingBottom: SpacingSize = SpacingSize.LARGE
) {

    // Applies one size to all four sides; for example, SpacingModel(SpacingSize.LARGE) gives LARGE
    // on the left, top, right and bottom, unlike the mixed per-side defaults of the primary
    // constructor.
    constructor(dimen: SpacingSize) : this(dimen, dimen, dimen, dimen)

}
