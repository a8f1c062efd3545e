package unnamed

import androidx.compose.ui.graphics.Color
import com.valvavan.shopper.R

/**
 * The app's colours: resource ids for the View widgets (text colours of the widget models, tabs,
 * input boxes) and the Compose palette of the components library.
 */
object Colors {
    @JvmField val blueShipCove = R.color.blue_ship_cove
    @JvmField val black = R.color.black
    @JvmField val red = R.color.text_red
    @JvmField val gray = R.color.dark_gray
    @JvmField val green = R.color.green
    @JvmField val medium = R.color.content_B
    @JvmField val violet = R.color.violet_blue
    @JvmField val white = R.color.white
    @JvmField val backgroundError = R.color.red_light
    @JvmField val tabSelected = R.color.valvavan
    @JvmField val tabDeselected = R.color.dark_gray
    @JvmField val boxStroke = R.color.dark_gray

    /** Main text. */
    fun primary(): Color = Color(0xFF3F3F3F)

    /** Secondary text. */
    fun secondary(): Color = Color(0xFF5A5A5A)

    /** Cards' background. */
    fun surface(): Color = Color(0xFFF5F5F5)

    /** Screens' background. */
    fun background(): Color = Color.White

    /** Outlines and separators. */
    fun border(): Color = Color(0xFFE0E0E0)

    /** The accent: switched-on tracks. */
    fun accent(): Color = Color(0xFF1DB954)

    /** Content drawn on the accent: switch thumbs. */
    fun onAccent(): Color = Color.White

    /** Switched-off tracks. */
    fun inactive(): Color = Color(0xFFBDBDBD)
}
