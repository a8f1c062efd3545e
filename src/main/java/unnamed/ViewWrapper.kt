package unnamed

import android.view.View

/**
 * Holds a reference to a [View].
 */
open class ViewWrapper(private val view: View)
