package unnamed

/**
 * An Interaction that declares no members of its own.
 */
class NoOpMarker : androidx.compose.foundation.interaction.Interaction
