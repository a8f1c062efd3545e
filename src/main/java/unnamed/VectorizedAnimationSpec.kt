/*
 * Animation spec over AnimationVector values. From the initial value and velocity it gives the
 * value and velocity at a play time in nanoseconds, the total duration, the target value and a
 * duration scale.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

interface VectorizedAnimationSpec<V : AnimationVector> {
    fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V
    ): V

    fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V
    ): V

    fun getDurationNanos(
        initialValue: V,
        initialVelocity: V
    ): Long

    fun getTargetValue(initialValue: V, initialVelocity: V): V

    fun getDurationScale(): Float
}
