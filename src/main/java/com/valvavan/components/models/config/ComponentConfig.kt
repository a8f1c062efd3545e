/*
 * Per-component settings bound to snake_case JSON keys; absent Boolean and String fields stay
 * null, while lists default to empty.
 */
package com.valvavan.components.models.config

import com.fasterxml.jackson.annotation.JsonProperty

open class ComponentConfig {
    @JsonProperty("could_process")
    var couldProcess: Boolean? = null

    @JsonProperty("field")
    var field: String? = null

    @JsonProperty("is_filtered")
    var isFiltered: Boolean? = null

    @JsonProperty("iterator")
    var iterator: String? = null

    /**
     * An absent index reads as Int.MAX_VALUE, the largest Int, rather than null or zero.
     */
    @JsonProperty("index")
    var index: Int = Int.MAX_VALUE

    @JsonProperty("data_validations")
    var dataValidations: List<DataValidation> = emptyList()

    @JsonProperty("component_exclusions")
    var componentExclusions: List<String> = emptyList()
}
