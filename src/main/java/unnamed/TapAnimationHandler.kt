/*
 * Base class for views that follow a finger and animate afterward. onTouchEvent sends down, move
 * and up actions to the subclass hooks and records the view's position only on the first down, so
 * animateBack always returns to where the very first gesture began. Subclasses call startAnimation
 * to run an animator with a fixed duration; it fires the start listener before the animation and
 * the end listener after it. animateBack triggers neither listener.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator

import com.valvavan.shopper.R

/**
 * Handles touch events and animations for a tap gesture on a view.
 * */
abstract class TapAnimationHandler {

    /**
     * Set on the first ACTION_DOWN and never reset; calling animateBack before any down event
     * throws because the field is still uninitialized.
     */
    private lateinit var viewStartPosition: Pair<Float, Float>
    /**
     * Kept for subclasses through getStartOffset and setStartOffset; this class never reads it.
     */
    private var startOffset = 0f
    private var onAnimationStartListener: (() -> Unit)? = null
    private var onAnimationEndListener: (() -> Unit)? = null

    /**
     * Tries detecting a [MotionEvent] relative to [View.onTouchEvent].
     *
     * @return whether the received event has been handled by this [TapAnimationHandler].
     * */
    fun onTouchEvent(view: View, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (!::viewStartPosition.isInitialized) {
                viewStartPosition = Pair(view.x, view.y)
            }

            onActionDown(view, event)
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            onActionMove(view, event)
        } else if (event?.action == MotionEvent.ACTION_UP) {
            onActionUp(view, event)
        } else {
            // Null events, cancel and any other action are reported as unhandled, so the view can
            // process them itself.
            return false
        }

        return true
    }

    fun setOnAnimationEndListener(listener: () -> Unit) {
        onAnimationEndListener = listener
    }

    fun setOnAnimationStartListener(listener: () -> Unit) {
        onAnimationStartListener = listener
    }

    protected fun getMaxTapDistance(view: View): Int =
        view.context.resources.getDimensionPixelSize(R.dimen.maximum_tap_distance)

    protected fun getStartOffset(): Float = startOffset

    protected fun setStartOffset(value: Float) {
        this.startOffset = value
    }

    protected fun startAnimation(animator: ViewPropertyAnimator) {
        onAnimationStartListener?.invoke()

        animator.setDuration(Constants.ANIMATION_DURATION_MS)
            .withEndAction {
                notifyAnimationEnd()
            }
            .start()
    }

    /**
     * Animates the [View] back to the position it had when the first gesture started.
     * */
    protected fun animateBack(view: View) {
        view.animate()
            .x(viewStartPosition.first)
            .y(viewStartPosition.second)
            .setDuration(Constants.ANIMATION_DURATION_MS)
            .start()
    }

    abstract fun onActionUp(view: View, event: MotionEvent)

    abstract fun onActionMove(view: View, event: MotionEvent)

    abstract fun onActionDown(view: View, event: MotionEvent)

    private fun notifyAnimationEnd() {
        this.onAnimationEndListener?.invoke()
    }

    private object Constants {
        const val ANIMATION_DURATION_MS: Long = 250
    }
}
