package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The chip behind a distance or earnings label (KmItem). */
val KmItemBackground = Color(0xFFF5F5F5)

/** The chip's text. */
val KmItemTextColor = Color(0xFF3F3F3F)

/** The chip's text style, before its colour, size and weight are set. */
val KmItemTextStyle: TextStyle = TextStyleDefaults.titleMedium
