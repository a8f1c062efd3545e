package unnamed

import androidx.compose.ui.text.TextStyle

/** The chip behind a distance or earnings label (KmItem). */
val KmItemBackground = Colors.surface()

/** The chip's text. */
val KmItemTextColor = Colors.primary()

/** The chip's text style, before its colour, size and weight are set. */
val KmItemTextStyle: TextStyle = TextStyleDefaults.titleMedium
