package unnamed

import android.view.View

/**
 * Adds a typed view to the Target contract.
 */
interface ViewProvider<T : View> : coil.target.Target {
    val view: T
}
