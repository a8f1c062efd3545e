package unnamed

import android.app.Dialog
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Lets the dialog's window draw behind the status and navigation bars: the content no longer fits the system
 * windows and both bars are transparent.
 */
fun Dialog.setEdgeToEdge() {
    val window = window ?: return
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
