/*
 * Validation operator strings; the config package has a different class named DataValidation.
 */
package com.valvavan.components.models.constants

object DataValidation {
    const val DATA_VALIDATION_EQUALS = "="
    const val DATA_VALIDATION_HIGHER_THAN = ">"
    const val DATA_VALIDATION_LESS_THAN = "<"
    const val DATA_VALIDATION_IN = "in"
}
