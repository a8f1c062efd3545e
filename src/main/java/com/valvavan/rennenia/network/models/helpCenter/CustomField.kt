/*
 * Stores an untyped value; each getter casts it unchecked, so callers must pick the getter
 * matching the stored type.
 */
package com.valvavan.rennenia.network.models.helpCenter

data class CustomField(
    val id: Long?,
    val value: Any?
) {
    val valueString: String
        get() = value as String
    val valueBoolean: Boolean
        get() = value as Boolean
    val valueList: List<String>
        get() = value as List<String>
}
