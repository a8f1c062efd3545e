/*
 * Resource references tagged as drawable or color; @JsonValue makes each one serialize as just its
 * type string.
 */
package com.valvavan.components.models.designs.helpers

import com.fasterxml.jackson.annotation.JsonValue

sealed class UIResources(@JsonValue open val type: String) {
    data class Drawable(override val type: String): UIResources(type)
    data class Color(override val type: String): UIResources(type)
}
