package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Fills of the solid rounded containers (CornerSolidContainer).
 */
object ContainerColors {
    /** The fill when the caller names none: the cards' light grey. */
    fun default(): Color = Colors.surface()
}
