/*
 * Checks a string against the TextInputType constant names, ignoring case, and throws
 * ValidationException when no name matches.
 */
@file:JvmName("TextInputTypeKt")

package com.valvavan.components.models.enums

import com.valvavan.components.models.exceptions.ValidationException

@Throws(ValidationException::class)
fun String.validTextInputType() {
    ValidationException.validateOrError("invalid text input type") {
        TextInputType.values().none { it.name.equals(this, true) }
    }
}
