package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Spacing of an arrangement that puts no space between its children. */
fun getDefaultSpacing(horizontalArrangement: Arrangement.HorizontalOrVertical): Dp = Dp(0f)
