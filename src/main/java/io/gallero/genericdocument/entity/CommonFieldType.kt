package io.gallero.genericdocument.entity

/**
 * A kind of field that documents of different types share, so it can be read the same way from any of them.
 */
enum class CommonFieldType {
    /** A given name. */
    GivenName,

    /** A surname. */
    Surname,

    /** A date of birth. */
    BirthDate,

    /** A document's number. */
    DocumentNumber,

    /** A document's expiry date. */
    ExpiryDate,
}
