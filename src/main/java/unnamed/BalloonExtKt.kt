package unnamed

import android.app.Activity
import android.view.View
import com.skydoves.balloon.Balloon

/**
 * Shows this balloon at the anchor view while the anchor's activity is not finishing.
 *
 * @param anchor The view to which the balloon is anchored.
 * @param xOff The horizontal offset.
 * @param yOff The vertical offset.
 */
fun Balloon.showBalloonWithOffset(anchor: View, xOff: Int? = null, yOff: Int? = null) {
    val context = anchor.getContext()
    // Skipped when the anchor's context is not an Activity itself, or when that Activity is
    // finishing.
    if (context is Activity && !context.isFinishing) {
        // Offsets are passed only when both are given; a single offset is ignored.
        if (xOff != null && yOff != null) {
            this.showAlignTop(anchor, xOff, yOff)
        } else {
            this.showAlignTop(anchor)
        }
    }
}

fun Balloon.showBalloon(anchor: View) {
    val context = anchor.getContext()
    if (context is Activity && !context.isFinishing) {
        this.showAsDropDown(anchor)
    }
}
