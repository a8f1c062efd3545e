/*
 * Describes a basic task card in a horizontal card list, with a title, optional icon, background,
 * tag and deep link.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The type id here equals the string passed to WidgetCard, and only the title has no default.
 */
@JsonTypeName("basic_task_card")
class BasicTaskCardModel(
    @JsonProperty("title")
    val title: TextSequence,
    @JsonProperty("icon")
    val iconRes: String? = null,
    @JsonProperty("background")
    val background: String? = null,
    @JsonProperty("tag")
    val tag: TagCardModel? = null,
    @JsonProperty("deep_link")
    val deepLink: String? = null
) : WidgetCard("basic_task_card")
