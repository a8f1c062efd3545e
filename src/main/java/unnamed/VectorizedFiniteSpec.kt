/*
 * Answers value and velocity queries by forwarding them to a float-based spec built once at
 * construction. Infinity, end velocity and total duration are delegated to helper objects that
 * receive this spec itself, so their results depend on the index getters below.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

/**
 * Duration-based vectorized spec that delegates to a float spec built from
 * its duration, delay and easing.
 */
class VectorizedFiniteSpec<V : AnimationVector>(
    private val durationMillis: Int,
    private val delayMillis: Int,
    private val easing: FractionEasing
) : RangedContainer<V> {
    /**
     * Property initialisers run after the constructor parameters are stored, so the getters
     * already return real values here. The duration is passed first and the delay second; a
     * duration of 300 with a delay of 50 gives FloatDurationSpec(300, 50, easing).
     */
    private val vectorizedSpec = VectorizedFloatSpec<V>(FloatDurationSpec(getLastIndex(), getFirstIndex(), easing))
    
    override fun isInfinite(): Boolean {
        return IsInfiniteHelper.isInfinite(this)
    }
    
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return vectorizedSpec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }
    
    /**
     * Despite its name, this returns the start delay in milliseconds.
     */
    override fun getFirstIndex(): Int {
        return delayMillis
    }
    
    /**
     * Despite its name, this returns the duration in milliseconds.
     */
    override fun getLastIndex(): Int {
        return durationMillis
    }
    
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return vectorizedSpec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }
    
    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V {
        return ValueHelper.getEndVelocity(this, initialValue, targetValue, initialVelocity)
    }
    
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return DurationHelper.getDurationNanos(this, initialValue, targetValue, initialVelocity)
    }
}
