package unnamed

import androidx.compose.ui.graphics.Brush

/**
 * The app's gradients.
 */
object Gradients {
    /** The brand gradient of the gradient buttons, light to dark orange from start to end. */
    fun primary(): Brush = Brush.horizontalGradient(listOf(AppColors.gradientStart, AppColors.gradientEnd))
}
