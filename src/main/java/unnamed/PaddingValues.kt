/*
 * Padding on four sides; left and right depend on layout direction, top and bottom do not.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface PaddingValues {

    fun calculateLeftPadding(layoutDirection: LayoutDirection): Float

    fun calculateTopPadding(): Float

    fun calculateRightPadding(layoutDirection: LayoutDirection): Float

    fun calculateBottomPadding(): Float
}
