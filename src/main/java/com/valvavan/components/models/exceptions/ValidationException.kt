/*
 * Exception carrying a message; validateOrError throws it when the check returns true, so each
 * check must state the failing condition.
 */
package com.valvavan.components.models.exceptions

class ValidationException(
    message: String
) : Exception(message) {

    companion object {

        @Throws(ValidationException::class)
        fun validateOrError(message: String, validation: () -> Boolean) {
            if (validation()) throw ValidationException(message)
        }
    }
}
