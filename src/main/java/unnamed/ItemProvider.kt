package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

/**
 * Supplies a FloatAnimationSpec per index; a lambda can implement it.
 */
fun interface ItemProvider {
    fun get(index: Int): FloatAnimationSpec
}
