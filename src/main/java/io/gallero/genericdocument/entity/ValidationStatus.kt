package io.gallero.genericdocument.entity

/**
 * Whether a field's value passed the document's validation.
 */
enum class ValidationStatus {
    /** The value was not validated. */
    NotValidated,

    /** The value passed validation. */
    Valid,

    /** The value failed validation. */
    Invalid,
}
