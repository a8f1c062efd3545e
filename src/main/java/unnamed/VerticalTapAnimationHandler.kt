package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * The view follows the finger up and down; let go farther than the maximum tap distance it slides out that way,
 * otherwise it goes back.
 */
class VerticalTapAnimationHandler : TapAnimationHandler() {

    override fun onActionDown(view: View, event: MotionEvent) {
        setStartOffset(view.y - event.rawY)
    }

    override fun onActionMove(view: View, event: MotionEvent) {
        view.y = event.rawY + getStartOffset()
    }

    override fun onActionUp(view: View, event: MotionEvent) {
        val moved = view.translationY
        if (Math.abs(moved) > getMaxTapDistance(view)) {
            startAnimation(view.animate().translationY(if (moved > 0) view.height.toFloat() else -view.height.toFloat()))
        } else {
            animateBack(view)
        }
    }
}
