/*
 * Callback contract that receives a View through onViewReady.
 */
package unnamed

import android.view.View

interface ViewReadyCallback {
    fun onViewReady(view: View)
}
