package unnamed

import androidx.compose.foundation.interaction.Interaction

/**
 * Adds no members; everything it offers is inherited from Interaction.
 */
class PlaceholderTarget : Interaction
