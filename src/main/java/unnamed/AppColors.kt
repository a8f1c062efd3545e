package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours of the geo queue's not-trusted bodies.
 */
object AppColors {
    val textColor = Color(0xFF3F3F3F)
    val subtitleColor = Color(0xFF5A5A5A)
    val iconTint = Color(0xFF1DB954)
    val dividerColor = Color(0xFFE0E0E0)
    val borderColor = Color(0xFFE0E0E0)
    val gradientStart = Color(0xFFFF441F)
    val gradientEnd = Color(0xFFC2290B)
}
