package unnamed

import androidx.compose.material3.h
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Defaults used in [Divider].
 */
object DividerDefaults {
    /**
     * Default thickness for a [Divider].
     */
    val thickness: Dp = OutlineTokens.OutlineWidth

    /**
     * Default color for a [Divider].
     */
    val color: Color
        /**
         * A composable getter, so unlike thickness it can be read only from composable code.
         */
        @Composable
        get() = h(OutlineTokens.OutlineVariantColor)
}
