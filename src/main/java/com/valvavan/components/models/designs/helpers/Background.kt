/*
 * Background settings for a design: a resource, a URL, a color and a corner radius. Each is an
 * optional string that defaults to null and maps to a snake_case JSON key.
 */
package com.valvavan.components.models.designs.helpers

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class Background(
        @field:JsonProperty("background_resource")
        @JsonView(ViewsAvailable.DefaultView::class)
        val backgroundRes: String? = null,

        @field:JsonProperty("background_url")
        @JsonView(ViewsAvailable.DefaultView::class)
        val backgroundUrl: String? = null,

        @field:JsonProperty("background_color")
        @JsonView(ViewsAvailable.DefaultView::class)
        val backgroundColor: String? = null,

        @field:JsonProperty("corner_radius")
        @JsonView(ViewsAvailable.DefaultView::class)
        val cornerRadius: String? = null
)
