package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** This style in the given colour. */
fun TextStyle.withColor(color: Color): TextStyle = copy(color = color)
