package unnamed

import android.animation.LayoutTransition
import android.view.ViewGroup

/**
 * Animations of whole layouts.
 */
object ViewAnimations {

    /**
     * The next changes of the container's children (shown, hidden, resized) are animated.
     */
    fun animateLayoutChange(container: ViewGroup) {
        container.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
    }
}
