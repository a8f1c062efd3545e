/*
 * Forwards to methods of a FloatAnimationSpec; evaluate feeds the result of measure(param, point0,
 * point1) back into valueFor with those same three arguments.
 */
package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

public fun evaluate(c: FloatAnimationSpec, param: Float, point0: Float, point1: Float): Float {
    return c.valueFor(c.measure(param, point0, point1), param, point0, point1)
}

fun createInterpolator(c: FloatAnimationSpec, converter: ValueConverter): androidx.compose.animation.core.VectorizedAnimationSpec {
    return c.interpolatorFor(converter)
}

fun createAdapter(c: FloatAnimationSpec, converter: ValueConverter): ValueAdapter {
    return ValueAdapter(c)
}
