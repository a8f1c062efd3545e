package unnamed

import androidx.compose.foundation.interaction.DragInteraction

/**
 * Wraps one PlaceholderTarget as a DragInteraction and holds no other state.
 */
class StartHolder(val start: PlaceholderTarget) : DragInteraction
