package unnamed

import androidx.compose.ui.input.pointer.PointerButtons

/**
 * No pointer buttons are pressed.
 */
fun getNoButtons(): PointerButtons = PointerButtons(0)

/**
 * Returns true when a primary button (left mouse button, single touch contact, etc) is pressed.
 */
fun isPrimaryPressed(buttons: Int): Boolean =
    buttons and 0x21 != 0
