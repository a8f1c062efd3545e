package unnamed

import androidx.compose.animation.core.VectorConverter

/**
 * Creates a copy of this [AnimationState], keeping the current value, velocity and timing
 * unless specified.
 */
fun <T, V : AnimationVector> AnimationState<T, V>.copyWith(
    value: T = getValue(),
    velocityVector: V = this.getVelocityVector().copyVector(),
    lastFrameTimeNanos: Long = this.getLastFrameTimeNanos(),
    finishedTimeNanos: Long = this.getFinishedTimeNanos(),
    isRunning: Boolean = this.isRunning(),
): AnimationState<T, V> = AnimationState(
    getTypeConverter(),
    value,
    velocityVector,
    lastFrameTimeNanos,
    finishedTimeNanos,
    isRunning,
)

/**
 * Applies the converter's to-vector function, then toVector() to yield V.
 */
fun <T, V : AnimationVector> ValueConverter<T, V>.convertToVector(value: T): V {
    return getConvertToVector().invoke(value).toVector()
}

/**
 * A Float state starts with zero velocity, not running, and Long.MIN_VALUE for both times unless
 * given.
 */
fun createAnimationState(
    initialValue: Float,
    initialVelocity: Float = 0f,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false,
): AnimationState<Float, AnimationVector1D> {
    // Float.VectorConverter pairs Float with AnimationVector1D.
    return AnimationState(
        Float.VectorConverter,
        initialValue,
        animationVectorOf(initialVelocity),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning,
    )
}
