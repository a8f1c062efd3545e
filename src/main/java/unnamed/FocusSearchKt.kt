/*
 * Converts a focus direction into a beyond-bounds layout direction and runs the block through the
 * object returned by b(). The whole call yields null when b() returns null.
 */
package unnamed

import androidx.compose.ui.focus.FocusModifier

internal inline fun <T> FocusModifier.searchBeyondBounds(
    direction: FocusDirections,
    block: BeyondBoundsLayout.Scope.() -> T?
) = b()?.let {
    with(FocusDirections) {
        // Previous maps to Before and Next maps to After. Any other direction throws
        // IllegalStateException through error.
        val layoutDirection = when (direction) {
            Left -> BeyondBoundsLayout.LayoutDirection.Left
            Right -> BeyondBoundsLayout.LayoutDirection.Right
            Up -> BeyondBoundsLayout.LayoutDirection.Up
            Down -> BeyondBoundsLayout.LayoutDirection.Down
            Previous -> BeyondBoundsLayout.LayoutDirection.Before
            Next -> BeyondBoundsLayout.LayoutDirection.After
            else -> error("Unsupported direction for beyond bounds layout")
        }
        it.searchBeyondBounds(layoutDirection, block)
    }
}
