/*
 * White full-size overlay that flashes when a picture is taken. showFlash makes it visible at 0.9
 * alpha, a spring then fades alpha to zero, and the end listener hides the view again.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

internal class SnapFlashView constructor(
    context: Context, attrs: AttributeSet? = null)
: FrameLayout(context, attrs) {

  /**
   * Built on first use; a damping ratio of 1 lets alpha settle at zero without overshoot.
   */
  private val snapAnimator by lazy {
    SpringAnimation(this, DynamicAnimation<*>.ALPHA, 0.0f).apply {
      getSpring().setDampingRatio(1f)
      getSpring().setStiffness(200.0f)
      addEndListener { animation, canceled, _, _ ->
        visibility = View.GONE
        if (!canceled) {
          animation.cancel()
        }
      }
    }
  }

  init {
    visibility = View.GONE
    setBackgroundColor(Color.WHITE)
  }

  fun showFlash() {
    // Runs on the view's message queue, not inline.
    post(Runnable { runShow(this@SnapFlashView) })
  }

  fun hideFlash() {
    post(Runnable { runHide(this@SnapFlashView) })
  }

  private fun runShow(view: SnapFlashView) {
    // Cancelling first lets a new flash restart one that is still fading.
    view.snapAnimator.cancel()
    view.alpha = 0.9f
    view.visibility = View.VISIBLE
    view.snapAnimator.animateToFinalPosition(0f)
  }

  private fun runHide(view: SnapFlashView) {
    view.snapAnimator.cancel()
  }
}
