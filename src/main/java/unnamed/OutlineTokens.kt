/*
 * Holds outline styling tokens: the OutlineVariant color-scheme role and a 1 dp stroke width.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object OutlineTokens {
    val outlineVariantColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OutlineVariant

    val outlineWidth: Dp = 1.0.dp
}
