package unnamed

import androidx.compose.ui.graphics.Color

/** A disabled button's fill, in place of its colour or gradient. */
val ButtonDisabledColor = Colors.inactive()

/** The text of a filled button. */
val ButtonTextColor = Color.White
