/*
 * Listener interface for view attach, view detach and window-token events.
 */
package unnamed

import android.os.IBinder
import android.view.View

interface ViewWindowCallback {
	fun onViewAttached(view: View)
	fun onViewDetached(view: View)
	fun onWindowTokenAvailable(token: IBinder?)
}
