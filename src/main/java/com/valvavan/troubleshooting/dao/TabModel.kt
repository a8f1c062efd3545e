package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One tab: its badge count, its title and the widgets it lists.
 */
data class TabModel(
    @JsonProperty("badge") val badge: Int?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("data") val data: List<ItemView>?
)
