/*
 * Exception with a message, plus a shared message text for views not found.
 */
package com.valvavan.components.models.exceptions

class ViewException(
    message: String
) : Exception(message) {

    companion object {
        const val  VIEW_NOT_FOUND_EXCEPTION = "view not found"
    }
}
