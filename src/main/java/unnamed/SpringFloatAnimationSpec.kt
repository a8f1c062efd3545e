/*
 * Drives a float animation with a spring. Position and velocity come from one SpringSolver, whose
 * damping ratio and stiffness are set once in init. Duration comes from b, working in units of the
 * visibility threshold. The solver is shared mutable state: each value or velocity call first sets
 * its final position to the target, then steps it from the initial value and velocity.
 */
package unnamed

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.b

class SpringFloatAnimationSpec(
    private val dampingRatio: Float = 1.0f,
    private val stiffness: Float = 1500.0f,
    private val visibilityThreshold: Float = 0.01f
) : FloatAnimationSpec {
    private val solver = SpringSolver(1.0f)

    init {
        solver.setDampingRatio(dampingRatio)
        solver.setStiffness(stiffness)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division truncates to whole milliseconds, e.g. 1,999,999 ns becomes 1 ms.
        val playTimeMillis = playTimeNanos / 1_000_000L
        solver.setFinalPosition(targetValue)
        val position = solver.updateValues(
            initialValue,
            initialVelocity,
            playTimeMillis
        )
        return SpringMotion.value(position)
    }

    override fun getDurationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        val stiffness = solver.getStiffness()

        val dampingRatio = solver.getDampingRatio()

        // Dividing by visibilityThreshold puts the distance in threshold units: going from 1 to 0
        // with 0.01 gives 100.
        val normDelta = (initialValue - targetValue) / visibilityThreshold

        val normInitialVelocity = initialVelocity / visibilityThreshold

        val duration = b(
            stiffness,
            dampingRatio,
            normInitialVelocity,
            normDelta,
            1f // One visibility threshold
        )

        // Scaled by 1,000,000, the same factor used above to turn nanoseconds into milliseconds.
        return duration * 1_000_000L
    }

    override fun getVelocityFromRange(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        return 0.0f
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val playTimeMillis = playTimeNanos / 1_000_000L
        // The target is set again here because value and velocity calls share the solver and may
        // come in any order.
        solver.setFinalPosition(targetValue)
        val velocity =
            solver.updateValues(
                initialValue,
                initialVelocity,
                playTimeMillis
            )
        // The solver step result is read for its velocity instead of its position.
        return SpringMotion.velocity(velocity)
    }
}
