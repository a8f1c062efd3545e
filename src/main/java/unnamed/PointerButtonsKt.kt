package unnamed

/**
 * No pointer buttons are pressed.
 */
fun getNoButtons(): PressedButtons = PressedButtons(0)

/**
 * Returns true when a primary button (left mouse button, single touch contact, etc) is pressed.
 */
fun isPrimaryPressed(buttons: Int): Boolean =
    buttons and 0x21 != 0
