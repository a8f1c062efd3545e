/*
 * Holds shared dp dimension constants; only zero and one dp are public.
 */
package unnamed

import androidx.compose.ui.unit.dp

object DpConstants {
    val ZeroDp = 0.0.dp
    val OneDp = 1.0.dp

    private val ThreeDp = 3.0.dp

    private val SixDp = 6.0.dp

    private val EightDp = 8.0.dp

    private val TwelveDp = 12.0.dp
}
