/*
 * Base for card models, read polymorphically by the JSON "type" property; only basic_task_card
 * maps to a subclass.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * A missing or unrecognised type yields a plain WidgetCard, and unknown fields are skipped rather
 * than failing.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = WidgetCard::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = BasicTaskCardModel::class, name = "basic_task_card")
)
@JsonIgnoreProperties(ignoreUnknown = true)
open class WidgetCard (
    @JsonProperty("type")
    val type: String? = null
)
