/*
 * Jackson-mapped background settings: a resource name, image URL, color and corner radius, all
 * nullable strings read from snake_case JSON keys.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class BackgroundWidget(

        @JsonProperty("background_resource")
        val backgroundRes: String?,

        @JsonProperty("background_url")
        val backgroundUrl: String?,

        @JsonProperty("background_color")
        val backgroundColor: String?,

        @JsonProperty("corner_radius")
        val cornerRadius: String?

)
