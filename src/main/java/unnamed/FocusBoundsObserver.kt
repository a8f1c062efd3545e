/*
 * Tracks where a node is placed and passes its LayoutCoordinates to a callback read from a
 * modifier local. onModifierLocalsUpdated swaps in the current callback, and onPlaced stores the
 * latest coordinates, then reports them only while they are attached. A newly received callback is
 * not called right away; it first hears from the next onPlaced.
 */
package unnamed

import androidx.compose.foundation.FocusedBoundsKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnPlacedModifier
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope

class FocusBoundsObserver :
    OnPlacedModifier,
    ModifierLocalConsumer {

    private var onBoundsChanged: ((LayoutCoordinates?) -> Unit)? = null
    private var layoutCoordinates: LayoutCoordinates? = null

    /**
     * Does nothing until onPlaced has stored coordinates or when they are detached, so the
     * listener never sees stale, detached bounds.
     */
    private fun notifyIfAttached() {

        if (layoutCoordinates != null && layoutCoordinates?.isAttached == true) {
            onBoundsChanged?.invoke(layoutCoordinates)
        }
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {
        layoutCoordinates = coordinates

        if (coordinates.isAttached) {
            notifyIfAttached()
        } else {
            // Detached coordinates are reported as null.
            onBoundsChanged?.invoke(null)
        }
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            // The listener comes from the modifier local returned by FocusedBoundsKt.a(); null
            // means no listener is present.
            val newOnBoundsChanged = FocusedBoundsKt.a().current
            if (newOnBoundsChanged == null) {
                // The previous listener is told that the bounds are gone.
                onBoundsChanged?.invoke(null)
            }
            onBoundsChanged = newOnBoundsChanged
        }
    }
}
