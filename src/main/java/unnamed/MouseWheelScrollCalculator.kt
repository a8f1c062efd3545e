package unnamed

import androidx.compose.ui.unit.Density

private object MouseWheelScrollCalculator : WheelScrollConfig {
    /**
     * Sums the deltas of every change in the event before scaling, and bounds is not used.
     */
    override fun Density.calculateMouseWheelScroll(event: PointerEventState, bounds: Long): ScrollOffset {
        val changes = event.changes
        var scrollDelta = ScrollOffset.Zero
        for (i in changes.indices) {
            scrollDelta += changes[i].scrollDelta
        }

        // Each wheel step scrolls 64 length units, against the wheel direction
        return scrollDelta * -Length(64f).toPx()
    }
}
