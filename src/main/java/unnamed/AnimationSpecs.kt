package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.RepeatMode

/**
 * Convert T? into an nullable [AnimationVector].
 */
fun <T, V : AnimationVector> TwoWayConverter<T, V>.convert(o: T?): V? {
    return convertOrNull(o)
}

/**
 * A null input gives a null vector without calling convertToVector, so converters never receive
 * null.
 */
private fun <T, V : AnimationVector> TwoWayConverter<T, V>.convertOrNull(data: T?): V? {
    return if (data == null) {
        null
    } else {
        convertToVector(data)
    }
}

/**
 * Repeat the specified [animation], using the given [repeatMode].
 *
 * @param animation The base animation to repeat
 * @param repeatMode Whether the animation should restart or reverse when it finishes a repetition
 * cycle.
 * @param initialStartOffset Offsets the start of the animation
 */
fun <T> repeatable(
    animation: DurationBasedAnimationSpec<T>,
    repeatMode: RepeatMode = RepeatMode.Restart,
    initialStartOffset: StartOffset = StartOffset(0)
): InfiniteRepeatableSpec<T> {
    // This returns an InfiniteRepeatableSpec, so there is no iteration count and the animation
    // repeats without end.
    return InfiniteRepeatableSpec(
        animation = animation,
        repeatMode = repeatMode,
        initialStartOffset = initialStartOffset
    )
}

/**
 * Creates a [SpringSpec] that represent a spring with specified [dampingRatio] and [stiffness].
 *
 * @param dampingRatio dampening ratio of the spring.
 * @param stiffness stiffness of the spring.
 * @param visibilityThreshold Specifies the amount of change to be considered noticeable.
 */
fun <T> spring(
    dampingRatio: Float = 1f,
    stiffness: Float = 1500f,
    visibilityThreshold: T? = null
): SpringSpec<T> {
    // Defaults are a damping ratio of 1f and a stiffness of 1500f. A null visibilityThreshold is
    // passed through unchanged.
    return SpringSpec(dampingRatio, stiffness, visibilityThreshold)
}

/**
 * This is a general purpose animation that transitions between two values.
 *
 * @param durationMillis duration of the animation spec
 * @param delayMillis the amount of time that the animation should wait before it starts
 * @param easing the [FractionEasing] for the animation.
 */
fun <T> tween(
    durationMillis: Int = 300,
    delayMillis: Int = 0,
    easing: FractionEasing = EasingDefaults.defaultEasing()
): TweenSpec<T> {
    // Arguments are positional: duration, then delay, then easing. The defaults are 300 ms with no
    // delay.
    return TweenSpec(
        durationMillis,
        delayMillis,
        easing
    )
}

/** Spring animation for [IntOffsetValue]-based transitions with a visibility threshold. */
val defaultSpec: SpringAnimationSpec<IntOffsetValue> = spring(
    stiffness = 400f,
    visibilityThreshold = IntOffsetValue.visibilityThreshold
)
