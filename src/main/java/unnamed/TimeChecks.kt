/*
 * Returns true once playTime reaches the animation's duration, for example true at 300 when
 * duration is 300.
 */
package unnamed

import android.view.animation.Animation

fun Animation.isAtOrAfterStart(playTime: Long): Boolean {
    return playTime >= duration
}
