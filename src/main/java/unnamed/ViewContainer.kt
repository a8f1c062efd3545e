package unnamed

import android.view.View

/**
 * Wraps an already built View as a GenericHolder.LayoutContainer.
 */
class ViewContainer(override val containerView: View) : GenericHolder.LayoutContainer
