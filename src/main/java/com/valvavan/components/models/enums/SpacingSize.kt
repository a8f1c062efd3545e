/*
 * Spacing steps from empty to extra-huge, each serialized by Jackson as the dimension resource key
 * held in dimen rather than type.
 */
package com.valvavan.components.models.enums

import com.fasterxml.jackson.annotation.JsonValue

enum class SpacingSize(
    @get:JsonValue val dimen: String
) {
    EMPTY("dimen.spacing_empty"),
    SMALL("dimen.spacing_small"),
    STANDARD("dimen.spacing_standard"),
    MEDIUM("dimen.spacing_medium"),
    LARGE("dimen.spacing_large"),
    XLARGE("dimen.spacing_xlarge"),
    XXHUGE("dimen.spacing_xxhuge")
}
