package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The app's gradients.
 */
object Gradients {
    /** The brand gradient of the gradient buttons, light to dark orange from start to end. */
    fun primary(): Brush = Brush.horizontalGradient(listOf(Color(0xFFFF441F), Color(0xFFC2290B)))
}
