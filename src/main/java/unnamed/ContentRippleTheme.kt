/*
 * Declares a composable source of content color and ripple configuration, plus companion helpers
 * that pick a ripple and a content color from a color's luminance and whether the theme is light.
 */
package unnamed

import androidx.compose.material.ripple.RippleThemeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface ContentRippleTheme {
    @Composable
    fun contentColor(): Long

    @Composable
    fun rippleConfig(): RippleConfig

    companion object {
        /**
         * Light themes split at luminance 0.5: content at 0.6 takes b, while exactly 0.5 or less
         * takes c; dark themes always take a.
         */
        fun rippleFor(contentColor: Long, lightTheme: Boolean) =
            if (lightTheme) {
                if (ColorConverter.luminance(contentColor) > 0.5f) {
                    RippleThemeKt.b()
                } else {
                    RippleThemeKt.c()
                }
            } else {
                RippleThemeKt.a()
            }

        fun contentColorFor(contentColor: Long, lightTheme: Boolean): Long {
            val contentLum = ColorConverter.luminance(contentColor)
            // Dark themes replace dim content, with luminance below 0.5, by Color.Light.
            return if (!lightTheme && (contentLum < 0.5f)) {
                Color.Light
            } else {
                contentColor
            }
        }
    }
}
