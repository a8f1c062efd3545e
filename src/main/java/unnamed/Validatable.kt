/*
 * Contract for objects that report, through isValid, whether their current state passes
 * validation.
 */
package unnamed

interface Validatable {
    fun isValid(): Boolean
}
