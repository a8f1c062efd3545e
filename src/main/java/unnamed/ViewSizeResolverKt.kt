package unnamed

import android.view.View
import coil.size.ViewSizeResolver

/** Measure the size of [view]. */
fun <T : View> ViewSizeResolver(view: T, subtractPadding: Boolean = true): ViewSizeResolver<T> {
	// Returns the default implementation for this view and padding flag.
	return ViewSizeResolverImpl(view, subtractPadding)
}
