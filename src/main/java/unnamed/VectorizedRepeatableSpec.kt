/*
 * Repeats a duration-based animation spec forever, either restarting or alternating direction on
 * each iteration, after an initial start offset. Value and velocity queries map the overall play
 * time to a play time within one iteration, then forward to the wrapped spec. Once play time
 * passes the first iteration, they pass the velocity from the end of that iteration.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.RepeatMode

internal class VectorizedRepeatableSpec<V : AnimationVector>(

    private val animationSpec: VectorizedDurationBasedAnimationSpec<V>,
    private val repeatMode: RepeatMode,
    initialStartOffset: StartOffset
) : androidx.compose.animation.core.VectorizedAnimationSpec<V> {

    /**
     * One iteration is the wrapped spec's delay plus its duration, in nanoseconds; for example,
     * delay 0 and 300 ms give 300_000_000.
     */
    private val iterationDurationNanos: Long =
            (animationSpec.delayMillis + animationSpec.durationMillis) * 1_000_000L

    /**
     * The offset value is treated as milliseconds and shifts play time forward.
     */
    private val initialStartOffsetNanos: Long = initialStartOffset.value * 1_000_000L

    override val isInfinite: Boolean
        get() = true

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return Long.MAX_VALUE
    }

    override fun getValueFromNanos(
            playTimeNanos: Long,
            initialValue: V,
            targetValue: V,
            initialVelocity: V
    ): V {
        return animationSpec.getValueFromNanos(
            getRepeatedPlayTimeNanos(playTimeNanos),
                initialValue,
                targetValue,
                getAdjustedVelocity(playTimeNanos, initialValue, initialVelocity, targetValue)
        )
    }

    override fun getVelocityFromNanos(
            playTimeNanos: Long,
            initialValue: V,
            targetValue: V,
            initialVelocity: V
    ): V {
        return animationSpec.getVelocityFromNanos(
            getRepeatedPlayTimeNanos(playTimeNanos),
                initialValue,
                targetValue,
                getAdjustedVelocity(playTimeNanos, initialValue, initialVelocity, targetValue)
        )
    }

    private fun getRepeatedPlayTimeNanos(playTimeNanos: Long): Long {
        // Do not repeat if play time hasn't reached initial start offset yet.
        if (playTimeNanos + initialStartOffsetNanos <= 0L) { return 0L }

        val totalOffsetPlayTime = playTimeNanos + initialStartOffsetNanos
        // With a 300 ms iteration and no offset, a play time of 700 ms gives iteration 2, and
        // Restart returns the 100 ms left over.
        val iteration = totalOffsetPlayTime / iterationDurationNanos
        // Quick return for restart without doing mod.
        if (repeatMode == RepeatMode.Restart) {
            return totalOffsetPlayTime - iteration * iterationDurationNanos
        }

        // The following operations only apply to RepeatMode.Reverse type
        return if (iteration % 2 == 0L) {
            totalOffsetPlayTime - iteration * iterationDurationNanos
        } else {
            // Time spent in the last iteration (will be played in reverse)
            (iteration + 1) * iterationDurationNanos - totalOffsetPlayTime
        }
    }

    private fun getAdjustedVelocity(
            playTimeNanos: Long,
            initialValue: V,
            initialVelocity: V,
            targetValue: V
    ): V {
        val totalOffsetPlayTime = playTimeNanos + initialStartOffsetNanos
        // The recursive call passes iterationDurationNanos minus the offset, so its total equals
        // iterationDurationNanos rather than exceeding it. That call therefore takes
        // initialVelocity, which ends the recursion.
        return if (totalOffsetPlayTime > iterationDurationNanos) {
            // Past the first iteration, the velocity at its end is used as the velocity.
            getVelocityFromNanos(iterationDurationNanos - initialStartOffsetNanos,
                    initialValue, targetValue, initialVelocity)
        } else {
            initialVelocity
        }
    }
}
