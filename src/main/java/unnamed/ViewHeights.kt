package unnamed

import android.view.View

/**
 * Heights of views, whether or not they have been laid out yet.
 */
object ViewHeights {
    /**
     * The height the view wants with no limits given, measured now.
     */
    fun heightOf(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }
}
