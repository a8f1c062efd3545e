/*
 * Value kinds a text input accepts: string or int.
 */
package com.valvavan.components.models.constants

object TextInputTypes {
    const val TEXT_INPUT_TYPE_STRING = "string"
    const val TEXT_INPUT_TYPE_INT = "int"
}
