/*
 * Wraps an integer in a value class with five named direction constants. Because the constructor
 * is internal, code outside the module can only use these constants.
 */
package unnamed

@JvmInline
value class FocusDirection internal constructor(private val value: Int) {
    companion object {
        val Up = FocusDirection(3)

        val Down = FocusDirection(4)

        val In = FocusDirection(1)

        val Out = FocusDirection(2)

        val Next = FocusDirection(0)
    }
}
