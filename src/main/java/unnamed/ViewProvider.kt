package unnamed

import android.view.View

/**
 * Adds a typed view to the DrawableOwner contract.
 */
interface ViewProvider<T : View> : DrawableOwner {
    val view: T
}
