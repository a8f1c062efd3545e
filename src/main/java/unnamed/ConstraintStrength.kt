/*
 * Wraps an integer strength, exposing three shared presets: Required, Strong and Weak.
 */
package unnamed

class ConstraintStrength (

    private val value: Int
) {
    companion object {
        val Required = ConstraintStrength(0)
        val Strong = ConstraintStrength(4)
        val Weak = ConstraintStrength(8)
    }

}
