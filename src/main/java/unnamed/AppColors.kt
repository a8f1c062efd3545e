/*
 * Holds Compose colours: five come from Colors calls, dividerColor and borderColor both from
 * Colors.border(), and the two gradient ends are fixed ARGB constants.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours of the geo queue's not-trusted bodies.
 */
object AppColors {
    val textColor = Colors.primary()
    val subtitleColor = Colors.secondary()
    val iconTint = Colors.accent()
    val dividerColor = Colors.border()
    val borderColor = Colors.border()
    val gradientStart = Color(0xFFFF441F)
    val gradientEnd = Color(0xFFC2290B)
}
