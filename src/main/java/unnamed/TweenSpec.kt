/*
 * Describes a tween animation by duration, delay and easing, which default to 300 ms, no delay and
 * the default easing. convert ignores the converter and builds a VectorizedFiniteSpec from these
 * three values.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

public class TweenSpec<T>(
    private val durationMillis: Int = 300,
    private val delay: Int = 0,
    private val easing: FractionEasing = EasingDefaults.getDefaultEasing()
) : DurationBasedSpec<T> {

    override fun <V : AnimationVector> convert(
        converter: TwoWayConverter<T, V>
    ): VectorizedFiniteSpec<V> =
        VectorizedFiniteSpec(
            durationMillis = durationMillis,
            delay = delay,
            easing = easing
        )

    /**
     * Equality and hashCode both cover all three values, so equal specs hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is TweenSpec<*> &&
                other.durationMillis == durationMillis &&
                other.delay == delay &&
                other.easing == easing

    override fun hashCode(): Int {
        var result = durationMillis
        result = 31 * result + easing.hashCode()
        result = 31 * result + delay
        return result
    }
}
