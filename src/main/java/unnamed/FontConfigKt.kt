/*
 * Builds a FontConfig that uses the system font weight adjustment on API 31 and newer, and 0 on
 * older releases.
 */
package unnamed

import android.content.Context
import android.os.Build

fun createFontConfig(context: Context): FontConfig {
    return FontConfig(
        fontWeightAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.resources.configuration.fontWeightAdjustment
        } else {
            0
        },
    )
}
