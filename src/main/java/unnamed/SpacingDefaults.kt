package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Spacing of an arrangement that puts no space between its children. */
fun getDefaultSpacing(horizontalArrangement: Arrangement.HorizontalOrVertical): Dp = Dp(0f)
