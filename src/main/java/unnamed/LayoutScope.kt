/*
 * Exposes layout info, attachment state and layout direction to implementers.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface LayoutScope {
    val layoutInfo: ScopeLayoutInfo

    val isAttached: Boolean

    val layoutDirection: LayoutDirection
}
