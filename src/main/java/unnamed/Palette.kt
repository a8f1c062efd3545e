package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.valvavan.shopper.R

/**
 * Colours of the base views: the loading overlay's background.
 */
object Palette {
    val BACKGROUND = R.color.loading_background

    /** Compose colours of cards (surface) and accents (primary), from the app's colour resources. */
    val surface: Color @Composable get() = colorResource(R.color.white)
    val primary: Color @Composable get() = colorResource(R.color.colorPrimary)
}
