/*
 * Moves focus in a direction and turns focus handling on or off.
 */
package unnamed

interface FocusHandler {

    fun moveFocus(focusDirection: Int): Boolean

    fun setFocusEnabled(enabled: Boolean)
}
