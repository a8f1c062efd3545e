package unnamed

import android.view.View
import kotlinx.android.extensions.LayoutContainer

/**
 * Wraps an already built View as a LayoutContainer (kotlinx.android.extensions).
 */
class ViewContainer(override val containerView: View) : LayoutContainer
