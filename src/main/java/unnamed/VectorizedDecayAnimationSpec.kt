/*
 * Runs one float decay spec independently on every dimension of an animation vector. Value,
 * velocity and target results are written into vectors created lazily on first use and reused
 * after that, so each call returns the same instance, overwritten by the next call of that method.
 * The size of each vector is fixed by the first initial value it sees. The duration is the longest
 * per-dimension duration.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

internal class VectorizedDecayAnimationSpec<V : AnimationVector>(
    private val floatDecaySpec: FloatDecaySpec
) : VectorizedAnimationSpec<V> {

    // Caches a value vector to avoid allocating a new vector each time
    private var valueVector: V? = null

    // Caches a velocity vector to avoid allocating a new vector each time
    private var velocityVector: V? = null

    // Caches a target vector to avoid allocating a new vector each time
    private var targetVector: V? = null

    private val floatDecayThreshold: Float = floatDecaySpec.absVelocityThreshold

    override fun getDurationScale(): Float = floatDecayThreshold

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V
    ): V {
        // Values are kept in the field named velocityVector, which getDurationNanos also creates
        // but uses only for its size.
        if (velocityVector == null) {
            velocityVector = initialValue.createZeroVectorFrom()
        }
        for (i in 0 until velocityVector!!.size()) {
            velocityVector!![i] =
                floatDecaySpec.valueFromNanos(
                    playTimeNanos,
                    initialValue[i],
                    initialVelocity[i]
                )
        }
        return velocityVector!!
    }

    override fun getDurationNanos(initialValue: V, initialVelocity: V): Long {
        if (velocityVector == null) {
            velocityVector = initialValue.createZeroVectorFrom()
        }
        // Starting at 0 means a vector with no dimensions has duration 0; durations of 200 and 350
        // in two dimensions give 350.
        var maxDuration = 0L
        for (i in 0 until velocityVector!!.size()) {
            val duration = floatDecaySpec.durationNanos(
                initialValue[i],
                initialVelocity[i]
            )
            maxDuration = maxOf(maxDuration, duration)
        }
        return maxDuration
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V
    ): V {
        // Velocities go into the field named valueVector.
        if (valueVector == null) {
            valueVector = initialValue.createZeroVectorFrom()
        }
        for (i in 0 until valueVector!!.size()) {
            valueVector!![i] =
                floatDecaySpec
                    .velocityFromNanos(playTimeNanos, initialValue[i], initialVelocity[i])
        }
        return valueVector!!
    }

    override fun getTargetValue(initialValue: V, initialVelocity: V): V {
        if (targetVector == null) {
            targetVector = initialValue.createZeroVectorFrom()
        }
        for (i in 0 until targetVector!!.size()) {
            targetVector!![i] = floatDecaySpec.targetValue(initialValue[i], initialVelocity[i])
        }
        return targetVector!!
    }
}
