/*
 * Groups the Material 3 token values for a filled button: colour roles, shape, label font,
 * elevation for each interaction state, and sizes. Many values alias earlier ones, so changing a
 * source token changes every value that chains back to it.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

internal object FilledButtonTokens {
    val ContainerColor = ColorSchemeKeyTokens.Primary

    val ContainerElevation = ElevationTokens.Level0

    private val ContainerHeight = Dimensions.dp(40.0f)

    val ContainerShape = ShapeKeyTokens.CornerFull

    val DisabledContainerColor = ColorSchemeKeyTokens.OnSurface

    val DisabledContainerElevation = ElevationTokens.Level0

    /**
     * Resolves to OnSurface, the same role as the disabled container.
     */
    val DisabledLabelColor = DisabledContainerColor

    val FocusContainerElevation = ElevationTokens.Level0

    private val FocusLabelColor = ColorSchemeKeyTokens.OnPrimary

    /**
     * Hover is the only state here that raises elevation, to Level1; every other state stays at
     * Level0.
     */
    val HoverContainerElevation = ElevationTokens.Level1

    private val HoverLabelColor = FocusLabelColor

    /**
     * Through the hover and focus aliases this is OnPrimary, so the enabled label colour is the
     * same in every interaction state.
     */
    val LabelColor = HoverLabelColor

    private val LabelFont = TypographyKeyTokens.LabelLarge

    val PressedContainerElevation = ElevationTokens.Level0

    /**
     * The icon colours below chain back to LabelColor, that is OnPrimary. The disabled icon colour
     * resolves to OnSurface.
     */
    private val PressedLabelColor = LabelColor
    private val DisabledIconColor = DisabledLabelColor
    private val FocusIconColor = PressedLabelColor
    private val hoverIconColor = FocusIconColor
    private val IconColor = hoverIconColor

    val IconSize = Dimensions.dp(18.0f)

    private val PressedIconColor = IconColor
}
