package unnamed

// Other names of Compose foundation's classes (androidx.compose.foundation:foundation), used inside unnamed/ only.

typealias v53 = androidx.compose.foundation.interaction.Interaction
typealias ds3 = androidx.compose.foundation.lazy.LazyItemScope
typealias MarkerInterface = androidx.compose.foundation.interaction.DragInteraction
typealias Parentable = androidx.compose.foundation.interaction.Interaction
typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
