/*
 * Supplies the system DisplayManager on demand; being a function type, it serves directly as a
 * lazy initializer.
 */
package io.gallero.sdk.ui.camera

import android.content.Context
import android.hardware.display.DisplayManager

class DisplayManagerProvider(private val context: Context) : () -> DisplayManager {
    override fun invoke() = (
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
}
