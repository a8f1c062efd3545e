package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Either tab may be missing.
 */
data class TabsModel(
    @JsonProperty("tab1") val tab1: TabModel?,
    @JsonProperty("tab2") val tab2: TabModel?
)
