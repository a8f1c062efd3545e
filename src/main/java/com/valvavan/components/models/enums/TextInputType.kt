package com.valvavan.components.models.enums

/**
 * The kinds of text a text input component takes; its input_type names one of them, in any case.
 */
enum class TextInputType {
    TEXT,
    NUMBER,
    EMAIL,
    PASSWORD,
    PHONE
}
