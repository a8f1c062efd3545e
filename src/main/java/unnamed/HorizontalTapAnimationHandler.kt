package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * The view follows the finger sideways; let go farther than the maximum tap distance it slides out on that side,
 * otherwise it goes back.
 */
class HorizontalTapAnimationHandler : TapAnimationHandler() {

    override fun onActionDown(view: View, event: MotionEvent) {
        setStartOffset(view.x - event.rawX)
    }

    override fun onActionMove(view: View, event: MotionEvent) {
        view.x = event.rawX + getStartOffset()
    }

    override fun onActionUp(view: View, event: MotionEvent) {
        val moved = view.translationX
        if (Math.abs(moved) > getMaxTapDistance(view)) {
            startAnimation(view.animate().translationX(if (moved > 0) view.width.toFloat() else -view.width.toFloat()))
        } else {
            animateBack(view)
        }
    }
}
