/*
 * Holds a view's data loaders from the data_loaders key, defaulting empty.
 */
package com.valvavan.components.models.config

import com.fasterxml.jackson.annotation.JsonProperty

open class ViewConfig {
    @JsonProperty("data_loaders")
    var dataLoaders: List<DataLoader> = emptyList()
}
