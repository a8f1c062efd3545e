/*
 * Drag interaction that carries the PlaceholderTarget where the drag started.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction

class StartStepHolder(val start: PlaceholderTarget) : DragInteraction
